/*
 * Composes the video list for one category after storing the videoshow route and tag in utils,
 * then passes the category_id and category_name arguments to video_show.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.video.video_show

/**
 * The controller comes first, matching the order video_show takes.
 */
internal class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // The !! throws on a missing bundle, and missing keys reach video_show as null.
        val category_id = it.arguments!!.getString("category_id")
        val category_name = it.arguments!!.getString("category_name")
        video_show(navController, mainActivity, category_id, category_name)


    }

}
