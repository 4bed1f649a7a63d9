/*
 * Composes the text quotes editor: records its route and a back condition in utils, then reads
 * three string arguments and passes them to textquoteseditor.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.TextQuotes.textquoteseditor
import com.velrovan.bybelviralmal.view.utils

class TextQuotesEditorComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")
        // Unlike the other wrappers, ?. avoids a crash on a missing bundle, and toString turns a
        // null result into the text "null", so an absent imagecategoryid arrives as "null", not
        // null.
        val imageCategoryId = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = backStackEntry.arguments?.getString("imagecategoryname").toString()
        val index = backStackEntry.arguments?.getString("index").toString()
        textquoteseditor(mainActivity, navController, imageCategoryId, imageCategoryName, index)
    }
}
