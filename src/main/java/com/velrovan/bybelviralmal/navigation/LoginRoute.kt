/*
 * Provides the NavHost content for the login screen. The returned lambda builds a LoginRoute
 * around the activity and controller and invokes it, and the route composes loginscreen without
 * reading the entry or touching utils.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.loginscreen.loginscreen

fun composableLoginRoute(mainActivity: MainActivity, navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // A new wrapper on each call costs little, because it holds only the two references.
    return { backStackEntry -> LoginRoute(mainActivity, navController)(this, backStackEntry) }
}

private class LoginRoute(
        private val mainActivity: MainActivity,
        private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
            anim: AnimatedContentScope,
            backStackEntry: NavBackStackEntry
    ) {
            loginscreen(mainActivity,navController)
    }
}
