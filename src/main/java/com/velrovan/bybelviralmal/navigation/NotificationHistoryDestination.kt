/*
 * Composes NotificationHistory for its route. It forwards the activity and nav controller held
 * since construction under that screen's parameter names, and reads no route arguments, so each
 * visit gets the same inputs.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.NotificationHistory

internal class NotificationHistoryDestination (
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        NotificationHistory(mainActivity = mainActivity, navHostController = navController)
    }
}
