/*
 * Composes the player for one video: it stores the videoplay route and the tag "videoplay" in
 * utils, then passes the index and category_name1 arguments to videoplaydemo.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.video.videoplaydemo

internal class VideoPlayDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videoplay.route)
        utils.setScreenBackCondition("videoplay")
        // The !! throws on a missing bundle; a missing key is passed on as null, because
        // getString's result is used as it is.
        val index = it.arguments!!.getString("index")
        val category_name1 = it.arguments!!.getString("category_name1")
        videoplaydemo(mainActivity, navController, index, category_name1)


    }
}
