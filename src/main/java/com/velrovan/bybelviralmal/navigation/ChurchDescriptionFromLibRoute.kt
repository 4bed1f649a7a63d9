/*
 * Builds the NavHost lambda for the church description reached from the library: it wraps a route
 * object that calls nearbychurchDescriptionFromMyLib with the activity and controller.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.nearbychurch.nearbychurchDescriptionFromMyLib

/**
 * A new route object is made each time the lambda runs; it holds only the two references.
 */
fun composableChurchDescriptionFromLibRoute(mainActivity: MainActivity, navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    return { backStackEntry -> ChurchDescriptionFromLibRoute(mainActivity, navController)(this, backStackEntry) }
}

private class ChurchDescriptionFromLibRoute(
        private val mainActivity: MainActivity,
        private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
            anim: AnimatedContentScope,
            backStackEntry: NavBackStackEntry
    ) {
            // No back-stack arguments are read, so which church shows is left entirely to the
            // screen.
            nearbychurchDescriptionFromMyLib(mainActivity,navController)
    }
}
