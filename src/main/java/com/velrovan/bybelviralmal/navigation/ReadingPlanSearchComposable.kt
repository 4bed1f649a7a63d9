/*
 * Composes the reading plan search screen after writing its route into three utils settings;
 * unlike the home, category and overall list wrappers, it does not call
 * setReadingplan_search_screen_backHandler.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.readingplans.readingplansearchScreen
import com.velrovan.bybelviralmal.view.utils

class ReadingPlanSearchComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // Each setter gets Screen.readingplansearchScreen.route and reruns on every recomposition,
        // ahead of readingplansearchScreen.
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)
        readingplansearchScreen(mainActivity,navController)
    }
}
