/*
 * Composes Requestview for its route with the activity and nav controller held since construction.
 * It reads no route arguments, so the prayer request screen gets the same inputs on every visit.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.PrayerRequest.Requestview

internal class RequestviewDestination (
    private val MainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        Requestview(mainActivity = MainActivity, navController = navController)
    }
}
