/*
 * Composes the plans-by-category screen after writing its route into the same four utils settings
 * the reading plans home uses, in a different order.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.readingplans.plansbycategory
import com.velrovan.bybelviralmal.view.utils

class PlansByCategoryComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope,backStackEntry: NavBackStackEntry) {
        // All four get Screen.plansbycategory.route and run directly in the body, so they repeat
        // on each recomposition, always before plansbycategory is called.
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
        utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)
        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)
        plansbycategory(mainActivity,navController)
    }
}
