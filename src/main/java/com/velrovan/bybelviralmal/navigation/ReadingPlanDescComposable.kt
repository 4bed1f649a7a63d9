package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.readingplans.readingplandesc
import com.velrovan.bybelviralmal.view.utils

class ReadingPlanDescComposable (
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {
    /**
     * Runs on each recomposition, re-setting all three values to this route before readingplandesc
     * composes.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Unlike the home screen, this sets the back condition, not the reading-plans screen
        // variable; the verse-read value makes the day's reading go back here.
        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)
        utils.setVersereadscreenvalue(Screen.readingplansdesc.route)
        utils.setScreenBackCondition(Screen.readingplansdesc.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)
        readingplandesc(mainActivity,navController)
    }
}
