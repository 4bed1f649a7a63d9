/*
 * Composes the miracle-prayer home list after recording its route and back tag in utils; the
 * back-stack entry is not read.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.MiraclePrayers
import com.velrovan.bybelviralmal.view.utils

internal class MiracleHomeDestination(

    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Takes the animation scope as a plain first parameter rather than as a receiver.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // Both setters run before the screen is composed, on every composition.
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)

    }
}
