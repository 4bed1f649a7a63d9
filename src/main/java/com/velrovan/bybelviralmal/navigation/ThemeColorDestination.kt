/*
 * Wraps themeColorSelectScreen as a navigation destination, composing it with the activity and
 * controller without reading the scope or entry or touching utils.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.themeColorSelectScreen

class ThemeColorDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * The scope arrives as an explicit argument.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        themeColorSelectScreen(mainActivity,navController)
    }
}
