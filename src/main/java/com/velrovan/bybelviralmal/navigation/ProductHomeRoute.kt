/*
 * Supplies the content lambda registered for Screen.productHome.route: each run of that lambda
 * builds a ProductHomeRoute and invokes it, which composes ProductHome.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.view.bibleProduct.ProductHome

/**
 * Takes only the controller: ProductHome gets no MainActivity, and the wrapper reads no route
 * arguments.
 */
fun composableProductHomeRoute( navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // The factory runs once at graph setup; each composition of the destination then builds a new
    // wrapper that holds only the controller reference.
    return { backStackEntry -> ProductHomeRoute(navController)(this, backStackEntry) }
}

private class ProductHomeRoute(
        private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
            anim: AnimatedContentScope,
            backStackEntry: NavBackStackEntry
    ) {
        ProductHome(navController)
    }
}
