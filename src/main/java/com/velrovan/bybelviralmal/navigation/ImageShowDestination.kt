/*
 * Composes the image list for one category. It records the imageshow route through
 * setFindPrevious_Screen and utils, tags the back condition "ImageScreen", then reads the category
 * id and name from the entry and hands them to images.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.Image.images
import com.velrovan.bybelviralmal.view.image.setFindPrevious_Screen
import com.velrovan.bybelviralmal.view.utils

internal class ImageShowDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // These setters sit in the composable body, so they run again each time this destination
        // recomposes.
        setFindPrevious_Screen(Screen.imageshow.route)
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")

        // Missing arguments become the text "null", as with String.valueOf
        val id = it.arguments?.getString("imagecategoryid").toString()
        val name = it.arguments?.getString("imagecategoryname").toString()
        images(mainActivity, navController, id, name)


    }
}
