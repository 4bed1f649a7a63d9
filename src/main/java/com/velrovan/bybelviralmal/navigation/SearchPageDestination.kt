/*
 * Composes the bible-story search page for a back-stack entry, tagging utils and passing the qid
 * and index arguments to search_page.
 */
package com.velrovan.bybelviralmal.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.bible_story.search_page
import com.velrovan.bybelviralmal.view.utils

class SearchPageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    ) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Writes the property directly and records no reading-plan route, unlike most destinations
        // here.
        utils.screenBackCondition="search_page"
        // A missing bundle or key gives the text "null", both here and for index.
        val qid = "${navBackStackEntry.arguments?.getString("qid")}"
        val index = "${navBackStackEntry.arguments?.getString("index")}"
        search_page(mainActivity,navController,qid,index)
    }
}
