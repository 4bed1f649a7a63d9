/*
 * Composes the home menu after resetting shared state in utils and the view layer, so back
 * handling and the reading-plan handler point at this screen. It then gives menuscreenHome a state
 * holder for a download URL.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.menuscreenHome
import com.velrovan.bybelviralmal.view.setDemourl
import com.velrovan.bybelviralmal.view.setOneTimeCall
import com.velrovan.bybelviralmal.view.utils

internal class MenuScreenHomeDestination (
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // These setters run on every recomposition, not only on first entry, and always before
        // menuscreenHome composes, so it sees the updated values.
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        utils.setScreenBackHandler("Menu")
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")
        // remember keeps this holder across recompositions, so menuscreenHome can write into it
        // without losing the value; it starts empty.
        val seldownloadurl = remember {
            mutableStateOf("")
        }
        setDemourl("")
        menuscreenHome(
            navController = this.navController,
            mainActivity = this.mainActivity,
            seldownloadurl = seldownloadurl
        )
    }
}
