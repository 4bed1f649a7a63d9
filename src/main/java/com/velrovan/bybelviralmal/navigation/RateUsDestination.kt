/*
 * Wraps rateusscreen as a navigation destination: invoking it composes that screen with the
 * activity and controller, reads nothing from the scope or entry and leaves utils as it was.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.rateusscreen

class RateUsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    ) {
    /**
     * The scope comes as an explicit first argument.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        rateusscreen(mainActivity,navController)
    }
}
