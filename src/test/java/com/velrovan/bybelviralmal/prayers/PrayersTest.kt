/*
 * Checks the prayer, praise and prayer request screens through ScreenTest's rule and helpers.
 * Posting and praying first send a signed-out user to the login route. The tests then sign in
 * through SignIn.signIn and repeat the action.
 */
package com.velrovan.bybelviralmal.prayers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request.prayerRequests
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.SignIn

@RunWith(RobolectricTestRunner::class)
class PrayersTest : ScreenTest() {

    @Test
    fun aPrayerOpensFromTheListWithItsText() {
        open(Screen.miracelHome.route)
        click("Prayer for Peace")
        assertEquals(Screen.description.pattern, route())
        shows("Prince of Peace, quiet the storm")
    }

    @Test
    fun aPraiseOpensFromItsCategory() {
        open(Screen.praisesHome.route)
        click("Praise for Mercy")
        click("Bless the Lord")
        shows("bless his holy name")
        // Only the chosen praise's text shows; the text of another praise must be absent.
        rule.onNodeWithText("The heavens declare", substring = true).assertDoesNotExist()
    }

    @Test
    fun postingNeedsASignedInUserShowsTheRequestFirstAndRefusesAnEmptyOne() {
        open(Screen.requestView.route)
        rule.onNode(hasSetTextAction()).performTextInput("Pray for my exams")
        click("Post")
        assertEquals(Screen.login.route, route())
        SignIn.signIn(rule.activity, "Ann", "ann@example.org")
        // Popping the login screen returns to the request form with the typed text kept, so the
        // next Post sends it.
        back()
        click("Post")
        assertEquals("Pray for my exams", prayerRequests(rule.activity).first().text)
        shows("Pray for my exams")
        // The field is empty after the post, so a second Post only toasts and the table keeps one
        // row.
        click("Post")
        assertEquals("Write your request first", ShadowToast.getTextOfLatestToast())
        assertEquals(1, AppDatabase.get(rule.activity).prayerRequestDao().all().size)
    }

    @Test
    fun prayingNeedsASignedInUserAndCountsOncePerUser() {
        open(Screen.requestView.route)
        rule.onAllNodesWithText("Pray")[0].performClick()
        assertEquals(Screen.login.route, route())
        SignIn.signIn(rule.activity, "Ann", "ann@example.org")
        open(Screen.requestView.route)
        rule.onAllNodesWithText("Pray")[0].performClick()
        // One pray by the first user shows 13. That user's second tap on Prayed leaves it at 13,
        // and a second user's tap raises it to 14, so each user counts once.
        shows("Prayed by 13")
        click("Prayed")
        shows("Prayed by 13")
        SignIn.signIn(rule.activity, "Ben", "ben@example.org")
        click("Prayed")
        shows("Prayed by 14")
    }
}
