/*
 * Wraps resetScreen as a navigation destination, composing it with the activity and controller;
 * neither the scope nor the entry is read, and utils is not touched.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.resetScreen

class ResetDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    ) {
    /**
     * The scope is passed explicitly, not as a receiver.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        resetScreen(mainActivity,navController)
    }
}
