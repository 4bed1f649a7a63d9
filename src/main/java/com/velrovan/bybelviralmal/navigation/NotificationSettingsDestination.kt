/*
 * Wraps notificationScreen as a navigation destination: invoking it composes that screen with the
 * activity and controller and leaves utils untouched.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.notificationScreen

class NotificationSettingsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    ) {
    /**
     * Called with the scope as an explicit argument rather than as a receiver.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        notificationScreen(mainActivity,navController)
    }
}
