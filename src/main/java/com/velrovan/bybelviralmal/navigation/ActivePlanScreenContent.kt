package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.readingplans.activePlanScreen
import com.velrovan.bybelviralmal.view.utils

/**
 * Content of the active plan route.
 *
 * Records this route as the back target of the reading plan screens, then shows the active plans.
 */
internal class ActivePlanScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * As an invoke operator, an instance is called like a route content lambda.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // These writes repeat on each recomposition and run before the screen is composed.
        utils.readingplanScreenHandler = Screen.activePlanScreen.route
        utils.versereadscreenvalue = Screen.activePlanScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.activePlanScreen.route
        utils.readingplan_search_screen_backHandler = Screen.activePlanScreen.route
        activePlanScreen(mainActivity, navController)
    }
}
