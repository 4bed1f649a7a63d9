/*
 * Composes the reading plans home screen after writing Screen.readingplanshome.route into four
 * utils settings, then calls readingplanshome with the activity and controller.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.readingplans.readingplanshome
import com.velrovan.bybelviralmal.view.utils

class ReadingPlansHomeComposable (
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Same four setters as the category and overall list wrappers, all given this one route;
        // they run again on each recomposition, before the screen is drawn.
        utils.setReadingplanScreenHandler(Screen.readingplanshome.route)
        utils.setVersereadscreenvalue(Screen.readingplanshome.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplanshome.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplanshome.route)
        readingplanshome(mainActivity,navController)
    }
}
