/*
 * Shows the verse compare screen for its route. invoke takes the scope and back-stack entry of a
 * navigation destination and forwards only the activity and controller to versecompare.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.versecompare.versecompare

/**
 * Content of the verse compare route.
 */
internal class VerseCompareContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Both parameters go unread; which verses to compare is not taken from the back-stack entry
     * here.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        versecompare(mainActivity, navController)
    }
}
