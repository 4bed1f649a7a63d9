/*
 * Draws bibleStoryHomeScreen for its NavHost route; the constructor takes the controller before
 * the activity, the reverse of the order the screen call uses, and the scope and entry go unused.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.bible_story.bibleStoryHomeScreen

class BibleStoryHomeDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    ) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        bibleStoryHomeScreen(navController,mainActivity)
    }
}
