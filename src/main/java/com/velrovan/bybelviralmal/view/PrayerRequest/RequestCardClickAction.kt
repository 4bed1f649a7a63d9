/*
 * Turns a prayer-request card click into a callable object that builds the card's actions and
 * hands them to the auth-check callback.
 */
package com.velrovan.bybelviralmal.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.bybelviralmal.MainActivity

/**
 * Implementing () -> Unit lets an instance serve directly as a click lambda.
 */
internal class RequestCardClickAction(
    private val onClickCheckIsAuthUser: (action: () -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        performClick()
    }
    // Runs the card's click actions only after the user passes the auth check
    fun performClick() {
        // The action is built here on each click, before the auth check runs.
        onClickCheckIsAuthUser(
            clickActions(mainActivity, post, navController)
        )
    }
}
