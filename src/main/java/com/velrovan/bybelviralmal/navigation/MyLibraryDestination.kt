/*
 * Composes the library screen as a destination, first storing the mylib route and the tag
 * "libScreen" in utils; nothing is read from the entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.myLibrary
import com.velrovan.bybelviralmal.view.utils

internal class MyLibraryDestination(

    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // These run on every composition before myLibrary is called, so utils already holds these
        // values when that call is made.
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")

        myLibrary(mainActivity, navController)
    }
}
