/*
 * Shows the alarm home screen for its route. invoke takes the scope and back-stack entry of a
 * navigation destination and hands only the activity and controller on to alarmHomeScreen.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.AlarmScreens.alarmHomeScreen

/**
 * Content of the alarm home route.
 */
internal class AlarmHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Both parameters are unused; the screen gets no route arguments and sets no shared utils
     * values here.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        alarmHomeScreen(mainActivity, navController)
    }
}
