/*
 * Composes the single-image view. It stores the singleimage route and the tag "ImageScreen", which
 * it shares with the image list, in utils, then reads index, value and id from the entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.image.singleimage
import com.velrovan.bybelviralmal.view.utils

internal class SingleImageDestination(
    private val mainActivity: MainActivity, private val navController: NavHostController
            ) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        utils.setReadingplanScreenHandler(Screen.singleimage.route)
        utils.setScreenBackCondition("ImageScreen")
        // The safe call followed by toString turns a missing bundle or key into "null".
        val index = it.arguments?.getString("index").toString()
        val value = it.arguments?.getString("value").toString()
        val id = it.arguments?.getString("id").toString()
        // The index goes first here, ahead of the activity and controller.
        singleimage(index, mainActivity, navController, value, id)

    }
}
