/*
 * Draws the daily verse route after recording this route and a back-condition tag in utils; the
 * class is internal, so only this module can build it.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.daily_verse
import com.velrovan.bybelviralmal.view.utils

internal class DailyVerseDestination(

    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // Recorded on every composition, before daily_verse draws.
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity, navController)


    }
}
