/*
 * Shows one miracle prayer in detail: it stores the description route and the tag
 * "miracleprayerdescription" in utils, then composes MiraclePrayersDetailed with the entry's
 * index.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.MiraclePrayersDetailed
import com.velrovan.bybelviralmal.view.utils

class MiracleDescriptionDestination (private val mainActivity: MainActivity, private val navController: NavHostController ) {
    /**
     * This is a member extension, so it needs an instance and an AnimatedContentScope as
     * receivers.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {

        utils.setReadingplanScreenHandler(Screen.description.route)
        utils.setScreenBackCondition("miracleprayerdescription")



        // Because of the safe call, a missing bundle yields "null" instead of throwing.
        val index : String = "${it.arguments?.getString("index")}"
        MiraclePrayersDetailed(mainActivity,navController,index)



    }
}
