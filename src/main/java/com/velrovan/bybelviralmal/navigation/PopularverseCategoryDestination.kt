/*
 * Composes popularverse_category for its route with the activity and nav controller held since
 * construction. It takes nothing from the back stack entry, so the category screen gets the same
 * inputs on each visit.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.Popularverse.popularverse_category

internal class PopularverseCategoryDestination (
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        popularverse_category(mainActivity = mainActivity, navController = this.navController)
    }
}
