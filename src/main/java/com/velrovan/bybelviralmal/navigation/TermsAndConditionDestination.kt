/*
 * Wraps TermsandCondition as a nav-graph destination whose invoke is an extension on
 * AnimatedContentScope, so it must be called with that scope as receiver. Each composition writes
 * shared screen state before composing the screen, and the back-stack entry is never read.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.TermsandCondition
import com.velrovan.bybelviralmal.view.image.setFindPrevious_Screen
import com.velrovan.bybelviralmal.view.utils

/**
 * The constructor takes navController before mainActivity.
 */
class TermsAndConditionDestination (private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {

        // Stores the terms route both as the previous-screen marker and as the reading-plan
        // handler, all before TermsandCondition composes.
        setFindPrevious_Screen(Screen.termsandCondition.route)
        utils.setReadingplanScreenHandler(Screen.termsandCondition.route)
        utils.setScreenBackCondition("termsandConditionScreen")


        TermsandCondition(navController,mainActivity)





    }
}
