/*
 * Reads the Bible story detail route's five string arguments from the back-stack entry and passes
 * them, with the activity and controller, to detailScreen.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.bible_story.detailScreen

fun composableBibleStoryDetailRoute(mainActivity: MainActivity, navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    return { backStackEntry -> BibleStoryDetailRoute(mainActivity, navController)(this, backStackEntry) }
}

private class BibleStoryDetailRoute(
        private val mainActivity: MainActivity,
        private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
            anim: AnimatedContentScope,
            backStackEntry: NavBackStackEntry
    ) {
            // toString on a null String? gives the text "null", so a missing argument reaches
            // detailScreen as that four-letter string, never as null; parsing it with toIntOrNull
            // yields null.
            val qid=backStackEntry.arguments?.getString("qid").toString()
        val index=backStackEntry.arguments?.getString("index").toString()
        // The argument is read by this exact key, so it must match the name the route declares or
        // it comes through as "null".
        val isSubCategoryAvailable=backStackEntry.arguments?.getString("is_sub_category_avalilable").toString()
        val subcatIndex=backStackEntry.arguments?.getString("subcatindex").toString()
        val question_version=backStackEntry.arguments?.getString("question_version").toString()
        detailScreen(mainActivity,navController,qid,index,isSubCategoryAvailable,subcatIndex,question_version)
    }
}
