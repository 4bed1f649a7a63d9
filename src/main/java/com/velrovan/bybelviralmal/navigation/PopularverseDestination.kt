/*
 * Builds the popular verse screen for one category. It reads the category and categoryname route
 * arguments as strings and passes them, with the activity and nav controller held since
 * construction, to popularverse.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.Popularverse.popularverse

internal class PopularverseDestination (
    private val MainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // A missing bundle or key gives the text "null" for either value, not a Kotlin null.
        val category = it.arguments?.getString("category").toString()
        val categoryname = it.arguments?.getString("categoryname").toString()
        popularverse(mainActivity = MainActivity, navController = navController, category = category, categoryname = categoryname)
    }
}
