/*
 * Draws the calendar route: on each composition it records this route and a back-condition tag in
 * utils, passes false to setCalenderAppinfocall, then draws sample_calendar.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.sample_calendar
import com.velrovan.bybelviralmal.view.setCalenderAppinfocall
import com.velrovan.bybelviralmal.view.utils

class CalendarDestination (private val mainActivity: MainActivity, private val navController: NavHostController ) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {

        utils.setReadingplanScreenHandler(Screen.CalendarScreen.route)
        utils.setScreenBackCondition("CalendarScreen")

        // Runs before sample_calendar in the same pass, so the value is already false when the
        // screen first draws.
        setCalenderAppinfocall(false)
        sample_calendar(mainActivity,navController)

    }
}
