/*
 * Composes the subscription screen after storing its route and the tag "subscription" in utils;
 * nothing is read from the entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.subscription.subscription
import com.velrovan.bybelviralmal.view.utils

/**
 * Holds only the activity, since subscription is called with nothing else.
 */
internal class SubscriptionDestination(
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
