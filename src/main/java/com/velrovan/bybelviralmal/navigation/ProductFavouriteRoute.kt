/*
 * Supplies the content lambda registered for Screen.productFavourite.route: each run of that
 * lambda builds a ProductFavouriteRoute and invokes it, which composes ProductFavourite.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.view.bibleProduct.ProductFavourite

/**
 * Takes only the controller: ProductFavourite gets no MainActivity, and the wrapper reads no route
 * arguments.
 */
fun composableProductFavouriteRoute( navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // Called once while the graph is built; the lambda it returns is what runs on each
    // composition, with this as the AnimatedContentScope.
    return { backStackEntry -> ProductFavouriteRoute(navController)(this, backStackEntry) }
}

private class ProductFavouriteRoute(
        private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
            anim: AnimatedContentScope,
            backStackEntry: NavBackStackEntry
    ) {
        ProductFavourite(navController)
    }
}
