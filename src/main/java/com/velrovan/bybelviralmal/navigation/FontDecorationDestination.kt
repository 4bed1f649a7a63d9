/*
 * Wraps fontDecorationScreen as a navigation destination: invoking it composes that screen with
 * the activity and controller and passes on neither the scope nor the entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.fontDecorationScreen

class FontDecorationDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    ) {
    /**
     * Takes the scope as an explicit first argument, not as a receiver.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        fontDecorationScreen(mainActivity,navController)
    }
}
