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

        utils.Companion.setReadingplanScreenHandler(Screen.singleimage.route)
        utils.Companion.setScreenBackCondition("ImageScreen")
        val arguments = it.arguments
        // A missing bundle or key yields the text "null" rather than null, so singleimage always
        // gets three non-null strings.
        val index = arguments?.getString("index").toString()
        val arguments1 = it.arguments
        val value = arguments1?.getString("value").toString()
        val arguments2 = it.arguments
        val id = arguments2?.getString("id").toString()
        // The call order differs from the route keys: index comes before mainActivity.
        singleimage(index, mainActivity, navController, value, id)

    }
}
