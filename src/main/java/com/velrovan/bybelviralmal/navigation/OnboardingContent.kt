/*
 * Shows onboarding after writing two shared values in utils: the onboarding route into
 * readingplanScreenHandler and the plain string "SplashScreen" into screenBackCondition. Other
 * code that reads these utils fields sees them whenever this route is composed.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.onboarding
import com.velrovan.bybelviralmal.view.utils

/**
 * Content of the onboarding route.
 *
 * Back from here leads to the splash screen condition.
 */
internal class OnboardingContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // These writes sit in the composable body, so they run again on each recomposition, not
        // only on first entry.
        utils.readingplanScreenHandler = Screen.onboard.route
        // This is a literal string, not a Screen route, so any comparison against
        // screenBackCondition must match it exactly.
        utils.screenBackCondition = "SplashScreen"
        // The controller comes before the activity here, as in this class's constructor and unlike
        // the sibling route classes.
        onboarding(navController, mainActivity)
    }
}
