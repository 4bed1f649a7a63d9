/*
 * Composes the favourite-wallpaper viewer after storing the route of Screen.wallapaperfav and the
 * tag "wallapaperfavScreen" in utils, then passes the entry's index on.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.wallpaper.wallpaperfavourite

class WallpaperFavouriteDestination (private val navController: NavHostController, private val mainActivity: MainActivity) {
    /**
     * This is a member extension, so it needs an instance and an AnimatedContentScope as
     * receivers.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {

        utils.setReadingplanScreenHandler(Screen.wallapaperfav.route)
        utils.setScreenBackCondition("wallapaperfavScreen")

        // The !! throws on a missing bundle, and a missing key becomes "null".
        val index : String = "${it.arguments!!.getString("index")}"

        wallpaperfavourite(navController,mainActivity,index)



    }
}
