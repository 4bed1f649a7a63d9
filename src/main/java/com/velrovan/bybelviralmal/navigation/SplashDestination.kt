/*
 * Composes the splash animation screen, first storing the splash route and the tag "SplashScreen"
 * in utils.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.AnimationScreen
import com.velrovan.bybelviralmal.view.utils

class SplashDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    /**
     * This is a member extension, so callers need an instance and an AnimatedContentScope as
     * receivers.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {


        utils.setReadingplanScreenHandler(Screen.splash.route)
        utils.setScreenBackCondition("SplashScreen")


        // AnimationScreen takes the controller first, like this constructor.
        AnimationScreen(navController,mainActivity)





    }
}
