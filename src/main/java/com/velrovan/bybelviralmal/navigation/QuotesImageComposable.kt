/*
 * Composes the verse image screen: records a back condition in utils, then passes three string
 * arguments from the back-stack entry to verseimage.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.verseeditor.verseimage

class QuotesImageComposable (
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImage")

        // Each !! throws when the entry has no arguments bundle; an absent key reaches verseimage
        // as null.
        verseimage(mainActivity,navController,backStackEntry.arguments!!.getString("indextext"),
            backStackEntry.arguments!!.getString("booknum"),
            backStackEntry.arguments!!.getString("chapternum"))
    }
}
