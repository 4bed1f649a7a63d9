/*
 * Composes the verse-image editor for a chosen verse, tagging utils and passing the index, booknum
 * and chapternum arguments straight from the entry.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.verseeditor.verseimage

class VerseImageCategoryDestination (private val mainActivity: MainActivity, private val navController: NavHostController ) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry ) {
        // Only the back condition is set; no reading-plan route is recorded.
        utils.setScreenBackCondition("quotesImagecategory")

        // Each !! throws on a missing bundle, while a missing key is passed on as null, not as the
        // text "null".
        verseimage(mainActivity,navController,it.arguments!!.getString("index"),it.arguments!!.getString("booknum"),it.arguments!!.getString("chapternum"))

    }
}
