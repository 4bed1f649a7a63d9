/*
 * Shows the talk to support screen for its route. invoke takes the scope and back-stack entry of a
 * navigation destination and passes only the activity and controller to talktosupport.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.talktosupport

/**
 * Content of the talk to support route.
 */
internal class TalkToSupportContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Both parameters are unused, so route arguments never reach the support screen.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        talktosupport(
            mainActivity,
            navController
        )
    }
}
