/*
 * Composes the image editor: records a back condition in utils, then passes four string arguments
 * from the back-stack entry, with the controller and activity, to Imageedit.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.verseeditor.Imageedit

class ImageEditorComposable(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("Imageeditor")
        // Each !! throws if the entry has no arguments bundle, while an absent key just reaches
        // Imageedit as null.
        Imageedit(
            navController,
            mainActivity,
            backStackEntry.arguments!!.getString("index"),
            backStackEntry.arguments!!.getString("indextext"),
            backStackEntry.arguments!!.getString("booknum"),
            backStackEntry.arguments!!.getString("chapternum")
        )
    }
}
