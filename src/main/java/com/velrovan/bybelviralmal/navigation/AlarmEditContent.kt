/*
 * Shows the alarm edit screen for its route. invoke takes the animation scope and back-stack entry
 * that a Compose Navigation destination's content receives, and passes only the activity and the
 * shared controller to alarmEditScreen.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.AlarmScreens.alarmEditScreen

/**
 * Content of the alarm edit route.
 */
internal class AlarmEditContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Neither scope nor the entry is read, so arguments carried on the back-stack entry never
     * reach the edit screen.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        alarmEditScreen(mainActivity, navController)
    }
}
