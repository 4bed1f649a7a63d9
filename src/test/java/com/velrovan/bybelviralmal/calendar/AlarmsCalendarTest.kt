/*
 * Drives the alarm and calendar screens of MainActivity under Robolectric and checks both the
 * screen and what reaches the system and the database. Each test first starts the activity through
 * launch, which may then push the home route and a target route. After that, click and shown wait
 * on or query visible text, and route reads the current destination. Scheduled alarms come from
 * the shadow AlarmManager, posted notifications from the shadow NotificationManager, and saved
 * alarms and notes from AppDatabase, so the UI steps and these checks must run in the order
 * written.
 */
package com.velrovan.bybelviralmal.calendar

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmsCalendarTest {
    /**
     * An empty rule starts no activity, so every test must call launch before any node query; this
     * lets the fired-alarm test start MainActivity from a notification's intent instead.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Robolectric's shadow of the real AlarmManager: scheduledAlarms lists the alarms the app has
     * set and loses any the app cancels, which the switch-off check relies on.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Set inside the onActivity callback of launch; reading it before launch has run throws.
     */
    private lateinit var activity: MainActivity

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java), route: String? = null) {
        ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        if (route == null) return
        // As ScreenTest notes, the splash pops what lies above it, so navigation waits until the
        // home text shows.
        rule.waitUntil(5000) { shown("Read the Bible") }
        // Pushing the home route first puts it under the target on the back stack, so back from
        // the target lands on home.
        rule.runOnIdle { listOf(Screen.themesixhomeScreen.route, route).forEach { activity.navController.navigate(it) } }
    }

    private fun route() = rule.runOnIdle { activity.navController.currentDestination?.route }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits up to 5000 ms for the text, then clicks the first matching node, so a text shown more
     * than once does not fail the call.
     */
    private fun click(text: String) {
        rule.waitUntil(5000) { shown(text) }
        rule.onAllNodesWithText(text)[0].performClick()
    }

    @Test
    fun alarmIsAddedListedScheduledSwitchedOffAndDeleted() {
        launch(route = Screen.alarmHome.route)
        click("Add alarm")
        // Tapping the shown time opens a TimePickerDialog; updateTime and the positive button then
        // commit 06:45 as if it had been picked by hand.
        click("07:00")
        rule.runOnIdle {
            val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
            dialog.updateTime(6, 45)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        click("Save")
        // Saving without a label must only toast and keep the editor open, which the route check
        // confirms.
        assertEquals("an alarm needs a label", "Give the alarm a label", ShadowToast.getTextOfLatestToast())
        assertEquals(Screen.alarmEdit.route, route())
        rule.onNode(hasSetTextAction()).performTextInput("Morning prayer")
        click("Save")
        rule.waitUntil(5000) { shown("Morning prayer") }
        assertTrue(shown("06:45"))
        // single() also asserts that exactly one alarm was scheduled; its trigger time is read in
        // the default time zone.
        val at = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtTime }
        assertEquals(listOf(6, 45), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        // The next 06:45 must lie ahead: if the test runs at 08:00, the trigger falls on the
        // following day.
        assertTrue(at.timeInMillis > System.currentTimeMillis())
        // Turning the switch off must also cancel the alarm in AlarmManager, not just change the
        // row.
        rule.onNode(isToggleable()).performClick()
        rule.onNode(isToggleable()).assertIsOff()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        rule.onNodeWithContentDescription("Delete alarm").performClick()
        rule.waitUntil(5000) { shown("No alarms yet") }
        assertTrue(AppDatabase.get(app).alarmDao().all().isEmpty())
    }

    @Test
    fun firedAlarmOpensTheTriggerScreenOnceAndDismisses() {
        val dao = AppDatabase.get(app).alarmDao()
        // 5 * 60 + 30 = 330 minutes past midnight, which the trigger screen must show as 05:30.
        val id = dao.save(com.velrovan.bybelviralmal.Entity.roomEntity.alarm(minutes = 5 * 60 + 30, label = "Wake up"))
        com.velrovan.bybelviralmal.view.AlarmScreens.AlarmClock.schedule(app, dao.byId(id)!!)
        // Sends the scheduled PendingIntent as if the alarm had fired; idling the main looper then
        // runs the delivery before the checks.
        alarms.scheduledAlarms.single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("an alarm rings once", dao.byId(id)!!.enabled)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = notifications.allNotifications.single()
        // Starting MainActivity with the intent kept inside the notification's full-screen
        // PendingIntent must open the trigger route.
        launch(shadowOf(posted.fullScreenIntent).savedIntent)
        rule.waitUntil(5000) { shown("Wake up") }
        assertEquals(Screen.alarmTrigger.route, route())
        assertTrue(shown("05:30"))
        click("Dismiss")
        rule.waitUntil(5000) { route() != Screen.alarmTrigger.route }
        // Dismissing must also cancel the posted notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun calendarNoteShowsOnItsDateAndDeletingTheDatesNotesRemovesIt() {
        launch(route = Screen.CalendarScreen.route)
        // The calendar opens with a Close control showing; it must be pressed and gone before the
        // month title and day cells are checked.
        click("Close")
        rule.waitUntil(5000) { !shown("Close") }
        // Pages forward one month at a time until a December title shows, either this year's or
        // next year's; if the calendar opens on the current month, that is nine taps from March
        // and none in December.
        while (!shown("December ${Calendar.getInstance().get(Calendar.YEAR)}") && !shown("December ${Calendar.getInstance().get(Calendar.YEAR) + 1}"))
            rule.onNodeWithContentDescription("Next month").performClick()
        // The 25th of December carries the Festival description before any note is added.
        rule.onNode(hasText("25") and hasContentDescription("Festival")).assertExists()
        click("25")
        rule.waitUntil(5000) { shown("Christmas") }
        rule.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        click("Close")
        // Before the note exists, no 10 cell carries the Notes description; it appears once the
        // note is saved.
        assertFalse(rule.onAllNodes(hasText("10") and hasContentDescription("Notes")).fetchSemanticsNodes().isNotEmpty())
        click("10")
        click("Add note")
        // Adding a note with an empty field must only toast.
        assertEquals("Write a note first", ShadowToast.getTextOfLatestToast())
        rule.onNode(hasSetTextAction()).performTextInput("Bring candles")
        click("Add note")
        rule.waitUntil(5000) { shown("Bring candles") }
        rule.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        click("Close")
        rule.onNode(hasText("10") and hasContentDescription("Notes")).assertExists()
        click("10")
        // Deleting asks for confirmation; after Delete the note must be gone from the screen and
        // from the note table.
        rule.onNodeWithContentDescription("Delete notes").performClick()
        click("Delete")
        rule.waitUntil(5000) { !shown("Bring candles") }
        assertEquals(0, AppDatabase.get(app).calendarNoteDao().count())
    }
}
