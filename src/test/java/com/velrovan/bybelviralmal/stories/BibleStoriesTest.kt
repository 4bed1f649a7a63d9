/*
 * Drives the Bible stories screens under Robolectric through helpers inherited from ScreenTest. It
 * checks that a story reached through a sub-category can be marked read and saved, and that it
 * then reopens from the read list and from the library. It also checks that a title search narrows
 * the results. Each test jumps straight to a route, acts on visible text, and checks the route
 * pattern after each move.
 */
package com.velrovan.bybelviralmal.stories

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.prayers.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BibleStoriesTest : ScreenTest() {

    /**
     * The same opening phrase confirms Noah's story body, whichever list the story was opened
     * from.
     */
    private fun noahShown() = shows("God told Noah")

    @Test
    fun aStoryOfASubCategoryOpensIsMarkedReadAndSavedAndShowsInBothLists() {
        open(Screen.bibleStoryHome.route)
        click("Old Testament")
        click("Noah's Ark")
        noahShown()
        click("Mark as read")
        click("Save to library")
        // The count is read from the database, so the read mark must be stored and not only shown
        // on screen.
        assertEquals(1, AppDatabase.get(rule.activity).storyReadDao().countRead())
        back()
        click("Marked as read")
        assertEquals(Screen.markasreadList.pattern, route())
        click("Noah's Ark")
        noahShown()
        shows("Saved")
        open(Screen.bibleStoryLibrary.route)
        click("Noah's Ark")
        assertEquals(Screen.bibleStoryDetail.pattern, route())
        noahShown()
    }

    @Test
    fun searchFindsAStoryByTitleAndOpensIt() {
        open(Screen.bibleStorySearch.route)
        rule.onNode(hasSetTextAction()).performTextInput("noah")
        click("Search")
        // An absent "The Creation" proves the query filtered the list, rather than the list being
        // shown unfiltered.
        rule.onNodeWithText("The Creation").assertDoesNotExist()
        click("Noah's Ark")
        assertEquals(Screen.searchPage.pattern, route())
        noahShown()
        click("Dismiss")
        assertEquals(Screen.bibleStorySearch.route, route())
    }
}
