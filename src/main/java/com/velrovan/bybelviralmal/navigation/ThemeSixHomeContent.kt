package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.themesixhomeScreen
import com.velrovan.bybelviralmal.view.utils

/**
 * Content of the theme six home route.
 *
 * Sets the back handling values for this home screen, then shows it.
 */
internal class ThemeSixHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {

        // Both values are set before the screen composes, and again on every recomposition.
        utils.screenBackCondition = Screen.themesixhomeScreen.route
        // A fixed literal rather than a route value, so renaming the route leaves this unchanged.
        utils.screenBackHandler = "themeSixHomeScreen"

        themesixhomeScreen(mainActivity, navController)
    }
}
