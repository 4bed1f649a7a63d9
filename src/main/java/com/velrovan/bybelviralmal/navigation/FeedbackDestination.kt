/*
 * Composes the feedback screen for a back-stack entry after passing this screen's route and the
 * tag "FeedbackScreen" to utils.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils

class FeedbackDestination (private val navController: NavHostController, private val mainActivity: MainActivity) {
    /**
     * This is a member extension, so a caller needs both an instance and an AnimatedContentScope
     * as receivers.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {

        utils.setReadingplanScreenHandler(Screen.feedback.route)
        utils.setScreenBackCondition("FeedbackScreen")

        // The !! throws on a missing bundle, and an absent screenName becomes "null" in the
        // template.
        val screenName : String = "${it.arguments!!.getString("screenName")}"
        com.velrovan.bybelviralmal.view.feedback(navController,mainActivity,screenName)


    }
}
