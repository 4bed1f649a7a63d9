/*
 * Composes ProductDetails for its route and passes only the nav controller held since
 * construction. It needs no route arguments, so it can be reached without a query.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.view.bibleProduct.ProductDetails

internal class ProductDetailsDestination (
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        ProductDetails(navController = navController)
    }
}
