/*
 * Composes the favourite-video player. It writes the videofav route and the tag "videofavScreen"
 * straight into the utils properties before reading the entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.video.favvideoplaydemo

class VideoFavouriteDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Assigns the properties directly rather than through the setters that the other
        // destinations call.
        utils.readingplanScreenHandler=Screen.videofav.route
utils.screenBackCondition="videofavScreen"
        // Both arguments are required here but not passed on to the screen
        val playerView = "${navBackStackEntry.arguments!!.getString ("videoimage")}"
        val id = "${navBackStackEntry.arguments!!.getString ("id")}"
        // If the bundle is missing, the !! calls above throw before this screen is composed.
        favvideoplaydemo(mainActivity,navController)
    }
}
