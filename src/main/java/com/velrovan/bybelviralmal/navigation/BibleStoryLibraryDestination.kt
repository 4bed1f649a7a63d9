/*
 * Draws biblestory_mylibrary for its NavHost route, passing the activity and controller straight
 * through; the animation scope and back-stack entry are not used.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.bible_story.biblestory_mylibrary

class BibleStoryLibraryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    ) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        biblestory_mylibrary(mainActivity,navController)
    }
}
