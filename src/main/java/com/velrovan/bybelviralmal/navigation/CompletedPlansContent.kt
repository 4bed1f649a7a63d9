package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.readingplans.completedPlans
import com.velrovan.bybelviralmal.view.utils

/**
 * Content of the completed plans route.
 *
 * Records this route as the back target of the reading plan screens, then shows the completed plans.
 */
internal class CompletedPlansContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * The invoke operator lets an instance stand in for a route content lambda taking scope and
     * entry.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // All four get this route, before completedPlans composes and again on every
        // recomposition.
        utils.readingplanScreenHandler = Screen.completedPlans.route
        utils.versereadscreenvalue = Screen.completedPlans.route
        utils.screenHandling_variableForReadingPlans = Screen.completedPlans.route
        utils.readingplan_search_screen_backHandler = Screen.completedPlans.route
        completedPlans(mainActivity, navController)
    }
}
