/*
 * Builds the NavHost content for the favourite-quotes screen. composableFavouriteQuotesRoute
 * returns a lambda that, on each call, wraps the controller and activity in a FavouriteQuotesRoute
 * and invokes it with the lambda's AnimatedContentScope receiver and back-stack entry. The wrapper
 * tags utils, reads the index argument and composes favouritequotes.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.image.favouritequotes
import com.velrovan.bybelviralmal.view.utils

fun composableFavouriteQuotesRoute( navController: NavHostController,mainActivity: MainActivity): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // Here this is the lambda's AnimatedContentScope receiver, handed on as an ordinary first
    // argument.
    return { backStackEntry -> FavouriteQuotesRoute(navController, mainActivity)(this, backStackEntry) }
}

private class FavouriteQuotesRoute(
        private val navController: NavHostController,
        private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(
            anim: AnimatedContentScope,
            backStackEntry: NavBackStackEntry
    ) {
            utils.setReadingplanScreenHandler(Screen.fav.route)
            utils.setScreenBackCondition("FavScreen")
            // The !! throws if the entry has no argument bundle, while a missing key still yields
            // the text "null".
            val index=backStackEntry.arguments!!.getString("index").toString()
            favouritequotes(navController,mainActivity,index)
    }
}
