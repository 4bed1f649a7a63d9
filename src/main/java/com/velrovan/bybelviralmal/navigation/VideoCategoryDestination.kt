/*
 * Composes the video category list after storing the videocategory route and the tag
 * "videocategory" in utils; the entry is not read.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.video.videocategory

/**
 * Takes the controller first, the same order videocategory uses; swapping the two fails to
 * compile, because their types differ.
 */
internal class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")
        videocategory(navController, mainActivity)

    }

}
