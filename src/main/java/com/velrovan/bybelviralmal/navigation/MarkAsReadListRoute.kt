/*
 * Feeds the mark-as-read list from navigation. The factory's lambda wraps the activity and
 * controller in a MarkAsReadListRoute and invokes it. The route tags utils and passes the entry's
 * index to markasread_list.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.bible_story.markasread_list
import com.velrovan.bybelviralmal.view.utils

fun composableMarkAsReadListRoute(mainActivity: MainActivity, navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    return { backStackEntry -> MarkAsReadListRoute(mainActivity, navController)(this, backStackEntry) }
}

private class MarkAsReadListRoute(
        private val mainActivity: MainActivity,
        private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
            anim: AnimatedContentScope,
            backStackEntry: NavBackStackEntry
    ) {
            // Only the back condition is set here; unlike most destinations, no reading-plan route
            // is recorded.
            utils.setScreenBackCondition("markasread_list")
            // A missing bundle and a missing key both give the text "null".
            val index=backStackEntry.arguments?.getString("index").toString()
            markasread_list(mainActivity,navController,index)
    }
}
