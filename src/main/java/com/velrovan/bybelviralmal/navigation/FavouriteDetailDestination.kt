/*
 * Composes FavouriteDetail for its route with the nav controller held since construction, so that
 * screen can navigate onward; it takes no arguments from the back stack entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.view.bibleProduct.FavouriteDetail

internal class FavouriteDetailDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        FavouriteDetail(this.navController)
    }
}
