/*
 * Shows the Bible list screen for its route. invoke takes the scope and back-stack entry of a
 * navigation destination and passes only the activity and controller to bibleListScreen.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.bibleListScreen

/**
 * Content of the bible list route.
 */
internal class BibleListContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Both parameters are ignored; this route leaves every utils back-handling value as it was.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        bibleListScreen(mainActivity, navController)
    }
}
