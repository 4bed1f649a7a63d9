/*
 * Wraps newSettingScreen as a navigation destination: invoking it composes that screen with the
 * activity and controller and reads neither the scope nor the entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.newSettingScreen

class SettingsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Here the scope is an explicit argument, not a receiver.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        newSettingScreen(mainActivity,navController)
    }
}
