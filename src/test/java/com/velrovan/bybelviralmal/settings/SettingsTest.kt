/*
 * Checks the settings screens and the app-wide state they change, using ScreenTest's rule,
 * navigation and text helpers. Tests store preferences and database rows before opening a route.
 * They then check toasts, routes, started activities, posted notifications and the values
 * applySavedSettings reads back. appColor, utils.default_fontSize and the Billing stub's paid flag
 * live outside the activity, so restoreLook resets them after every test. Purchases go through the
 * Billing stub, which answers unpaid until setPaidForTest(true), and sign-in goes through the
 * SignIn stub.
 */
package com.velrovan.bybelviralmal.settings

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.*
import com.facebook.ads.AdView
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.prayers.ScreenTest
import com.velrovan.bybelviralmal.readingplan_reminder.PlanReminders
import com.velrovan.bybelviralmal.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.bybelviralmal.view.*
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.Billing
import stubs.SignIn

@RunWith(RobolectricTestRunner::class)
class SettingsTest : ScreenTest() {
    private val app get() = rule.activity
    private val db get() = AppDatabase.get(app)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * All text fields on screen, in tree order; on the login screen index 0 is the name and index
     * 1 the e-mail.
     */
    private fun fields() = rule.onAllNodes(hasSetTextAction())

    /**
     * Runs after every test, so a colour, font size or paid state set in one test does not carry
     * into the next.
     */
    @After
    fun restoreLook() {
        appColor.value = defaultAppColor
        utils.default_fontSize = DEFAULT_FONT_SIZE
        Billing.setPaidForTest(false)
    }

    @Test
    fun theHomeMenuOpensSettingsWhoseEntriesOpenTheirScreens() {
        open(Screen.themesixhomeScreen.route)
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Settings"))
        click("Settings")
        assertEquals(Screen.settings.route, route())
        // Every entry but the first must open its own route; the Feedback route takes arguments,
        // so it is compared with its pattern.
        for ((label, target) in appSettingEntries.drop(1)) {
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(label))
            click(label)
            assertEquals(label, if (label == "Feedback") Screen.feedback.pattern else target, route())
            back()
        }
    }

    @Test
    fun aChosenColourIsKeptAndAppliedAndTheSeventhThemeGivesItsOwnHome() {
        open(Screen.themeColor.route)
        click("Teal")
        // Resetting the live colour first shows that applySavedSettings restores Teal from
        // storage, not from the earlier click.
        appColor.value = defaultAppColor
        applySavedSettings(app)
        assertEquals(Color(0xFF00796B), appColor.value)
        click("Seventh home theme")
        open(Screen.themesixhomeScreen.route)
        // The seventh home theme has no Menu button; its Settings button leads straight to
        // settings.
        rule.onNodeWithContentDescription("Menu").assertDoesNotExist()
        rule.onNodeWithContentDescription("Settings").performClick()
        assertEquals(Screen.settings.route, route())
    }

    @Test
    fun planRemindersSwitchedOffPostNothingAndTheHistoryListsNewestFirstAndClears() {
        db.readingPlanDao().save(reading_plan("p1", "Walking in Faith", "", 3, reminderMinutes = 480))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Sends the plan reminder broadcast straight to ReminderAlarmReceiver for p1, then idles
        // the main looper so the receiver runs at once.
        fun remind() {
            app.sendBroadcast(Intent(app, ReminderAlarmReceiver::class.java).putExtra(PlanReminders.EXTRA_PLAN, "p1"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        open(Screen.notificationSettings.route)
        // The first tap switches plan reminders off, so the broadcast posts nothing; the second
        // tap switches them on again and one notification is posted.
        click("Reading plan reminders")
        remind()
        assertTrue(posted.allNotifications.isEmpty())
        click("Reading plan reminders")
        remind()
        assertEquals(1, posted.allNotifications.size)
        // Stamped one second after now, so it is newer than the reminder's history entry and must
        // be listed above it.
        db.notificationHistoryDao().insert(notification_history(title = "Later", text = "", postedAt = System.currentTimeMillis() + 1000))
        click("Notification History")
        // A smaller y in the root means higher on screen.
        fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y
        assertTrue(top("Later") < top("Walking in Faith"))
        click("Clear")
        shows("No notifications yet")
        assertTrue(db.notificationHistoryDao().all().isEmpty())
    }

    @Test
    fun theFontSizeIsKeptAndApplied() {
        open(Screen.fontDecoration.route)
        click("Large")
        // As with the colour, resetting the live value first shows that Large is read back from
        // storage as 20.
        utils.default_fontSize = DEFAULT_FONT_SIZE
        applySavedSettings(app)
        assertEquals(20, utils.default_fontSize)
    }

    @Test
    fun resetClearsSettingsAndFavouritesOnlyAfterConfirmation() {
        db.textFavouriteDao().insert(textfavourite(author = "Paul", text_id = "q1", text = "Love is patient"))
        saveAppColor(app, Color.Red)
        open(Screen.reset.route)
        // Cancel must leave the favourite; only Yes, reset clears favourites, removes the stored
        // colour and restores the default colour.
        click("Reset the app")
        click("Cancel")
        assertEquals(1, db.textFavouriteDao().all().size)
        click("Reset the app")
        click("Yes, reset")
        assertTrue(db.textFavouriteDao().all().isEmpty())
        assertNull(utils.sharedHelper.getString(app, APP_COLOR_KEY))
        assertEquals(defaultAppColor, appColor.value)
    }

    @Test
    fun rateUsOpensTheStoreForFiveStarsAndFeedbackNamingItForTwo() {
        open(Screen.rateUs.route)
        rule.onNodeWithContentDescription("5 stars").performClick()
        click("Submit")
        // nextStartedActivity takes the intent off Robolectric's queue, so each check sees the
        // activity started by its own Submit or Send.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        rule.onNodeWithContentDescription("2 stars").performClick()
        click("Submit")
        // Two stars opens feedback instead, and the mail subject then names Rate Us.
        assertEquals(Screen.feedback.pattern, route())
        fields().onFirst().performTextInput("Text too small")
        click("Send")
        assertEquals("Feedback from Rate Us", shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun feedbackRefusesAnEmptyMessageAndHandsOthersToTheMailApp() {
        open(Screen.feedback.withArgs("Quotes"))
        click("Send")
        assertEquals("Write your message first", toast())
        // An empty message starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        fields().onFirst().performTextInput("Lovely")
        click("Send")
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Lovely", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutShowsTheVersionAndPrivacyAndTermsOpenTheirTexts() {
        open(Screen.AboutUs.route)
        shows("Version 1.0")
        open(Screen.privacyAndTerms.route)
        click("Terms and Conditions")
        shows("you agree to these terms")
        back()
        click("Privacy Policy")
        shows("Your privacy matters")
    }

    @Test
    fun loginRefusesABadEmailSignsInAGoodOneWhoseActivityIsCountedAndSignsOut() {
        db.readingPlanDao().save(reading_plan("p1", "Walking in Faith", "", 3))
        open(Screen.login.route)
        fields()[0].performTextInput("Ann")
        // An e-mail address without @ is refused with a toast, and no user is signed in.
        fields()[1].performTextInput("ann.example.org")
        click("Sign in")
        assertEquals("Enter your name and a valid e-mail address", toast())
        assertNull(SignIn.currentUser(app))
        fields()[1].performTextClearance()
        fields()[1].performTextInput("ann@example.org")
        click("Sign in")
        assertEquals("ann@example.org", SignIn.currentUser(app)?.email)
        open(Screen.appActivity.route)
        // The activity screen must show exactly one 1 and four 0s for the new user.
        rule.onAllNodesWithText("1").assertCountEquals(1)
        rule.onAllNodesWithText("0").assertCountEquals(4)
        back()
        click("Sign out")
        assertNull(SignIn.currentUser(app))
    }

    @Test
    fun buyingAnswersUnpaidSoAdsFollowTheirPreferencesUntilATestPays() {
        // Stores the ad preferences the home screen reads; while unpaid, the home screen then
        // shows one AdView.
        utils.sharedHelper.putString(app, utils.adsType, "2")
        utils.sharedHelper.putString(app, utils.mutipleBannerId, "placement")
        // Opens the home route and counts the AdView instances in the window's view tree.
        fun adsOnHome(): Int {
            open(Screen.themesixhomeScreen.route)
            rule.waitForIdle()
            return count(app.window.decorView)
        }
        open(Screen.subscription.route)
        // The Billing stub answers unpaid, so both the subscription and the donation fail with a
        // toast and subscriptionEnable stays false.
        click("Monthly: $1.99 a month")
        assertEquals("The purchase was not completed", toast())
        open(Screen.fundDonation.route)
        click("Give $5")
        assertEquals("The donation was not completed", toast())
        assertFalse(utils.sharedHelper.getBoolean(app, utils.subscriptionEnable))
        assertEquals(1, adsOnHome())
        // Once the stub reports paid, subscribing succeeds and the home screen shows no AdView.
        Billing.setPaidForTest(true)
        open(Screen.subscription.route)
        click("Yearly: $14.99 a year")
        shows("You are subscribed")
        assertEquals(0, adsOnHome())
    }

    @Test
    fun theSurveyRefusesMissingAnswersAndKeepsThemAllOnSubmit() {
        open(Screen.survey.route)
        // Answers the first question, skips the second with NEXT and presses SUBMIT with the third
        // unanswered, which is refused; BACK then lets the second be answered before Yes answers
        // the third.
        click("Every day")
        click("NEXT")
        click("NEXT")
        click("SUBMIT")
        assertEquals("Answer every question first", toast())
        click("BACK")
        click("Reading plans")
        click("NEXT")
        click("Yes")
        click("SUBMIT")
        // The answers are kept as one JSON object keyed by question text, with three entries.
        val kept = JSONObject(utils.sharedHelper.getString(app, SURVEY_ANSWERS_KEY)!!)
        assertEquals(3, kept.length())
        assertEquals("Reading plans", kept.getString("Which part of the app do you use most?"))
        assertNotEquals(Screen.survey.route, route())
    }

    /**
     * Counts AdView instances in the subtree by recursing over ViewGroup children.
     */
    private fun count(view: View): Int =
        (if (view is AdView) 1 else 0) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0)
}
