/*
 * Builds the verse comment screen from a back stack entry. It reads the booknum, chapternum and
 * versenum arguments as strings and passes them, with the activity and nav controller held since
 * construction, to commentview.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.versecomment.commentview

internal class CommentviewDestination (private val MainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // A missing bundle or key becomes the literal text "null" here, not a Kotlin null.
        val booknumber = it.arguments?.getString("booknum").toString()
        val chapternumber = it.arguments?.getString("chapternum").toString()
        val versenumber = it.arguments?.getString("versenum").toString()
        commentview(mainActivity = MainActivity, navController = navController, booknum = booknumber, chaptrenum = chapternumber, versenum = versenumber)
    }
}
