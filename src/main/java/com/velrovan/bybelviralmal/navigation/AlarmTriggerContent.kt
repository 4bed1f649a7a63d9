/*
 * Shows the alarm trigger screen for its route. invoke takes the scope and back-stack entry of a
 * navigation destination and forwards only the activity and controller to alarmTriggerScreen.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.AlarmScreens.alarmTriggerScreen

/**
 * Content of the alarm trigger route.
 */
internal class AlarmTriggerContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Both parameters go unread, so nothing on the back-stack entry reaches the trigger screen.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        alarmTriggerScreen(mainActivity, navController)
    }
}
