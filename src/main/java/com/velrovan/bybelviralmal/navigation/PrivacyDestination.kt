/*
 * Composes the privacy-policy screen after recording the privacy route with utils and
 * setFindPrevious_Screen and tagging the back condition "privacyScreen".
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.Privacypolicy
import com.velrovan.bybelviralmal.view.image.setFindPrevious_Screen
import com.velrovan.bybelviralmal.view.utils

class PrivacyDestination (private val navController: NavHostController, private val mainActivity: MainActivity) {
    /**
     * This is a member extension, so it needs an instance and an AnimatedContentScope as
     * receivers.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {


        utils.setReadingplanScreenHandler(Screen.privacy.route)
        utils.setScreenBackCondition("privacyScreen")
        setFindPrevious_Screen(Screen.privacy.route)


        // Privacypolicy takes the controller first, the same order as this constructor.
        Privacypolicy(navController,mainActivity)





    }
}
