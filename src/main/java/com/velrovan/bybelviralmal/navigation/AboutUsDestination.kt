/*
 * Draws the About Us route inside the NavHost's animated content scope, after telling utils which
 * screen is current and which back-condition tag applies.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.AboutUs
import com.velrovan.bybelviralmal.view.utils

class AboutUsDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {

        // Both utils calls run on every composition of this route, before AboutUs draws, so utils
        // holds this route and tag whenever the screen shows.
        utils.setReadingplanScreenHandler(Screen.AboutUs.route)
        utils.setScreenBackCondition("AboutUsScreen")


        AboutUs(navController,mainActivity)




    }
}
