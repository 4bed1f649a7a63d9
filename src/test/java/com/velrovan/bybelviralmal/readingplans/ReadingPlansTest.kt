/*
 * Drives the reading plan screens of MainActivity and checks routes, text on screen and
 * readingPlanDao. start waits for the home text, then pushes the home route and the target, so
 * back from a target ends on home. click waits up to 5000 ms and taps the first match, and most
 * checks wait for text because plan changes reach the screen after the click. back goes through
 * the activity's back dispatcher, so it follows each screen's own back handling instead of just
 * popping the stack.
 */
package com.velrovan.bybelviralmal.readingplans

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReadingPlansTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the database of the activity the rule holds.
     */
    private val dao get() = AppDatabase.get(rule.activity).readingPlanDao()

    private fun start(route: String) {
        rule.waitUntil(5000) { rule.onAllNodesWithText("Read the Bible").fetchSemanticsNodes().isNotEmpty() }
        listOf(Screen.themesixhomeScreen.route, route).forEach { rule.runOnIdle { rule.activity.navController.navigate(it) } }
    }

    private fun route() = rule.runOnIdle { rule.activity.navController.currentDestination?.route }

    private fun back() = rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        rule.waitUntil(5000) { shown(text) }
        rule.onAllNodesWithText(text)[0].performClick()
    }

    /**
     * The four plans, in the order the category check maps them.
     */
    private val titles = listOf("Walking in Faith", "Learning to Pray", "Hope for Every Day", "Faith Through Trials")

    @Test
    fun frontPageOpensAllPlansAndACategorysPlansWhoseDescriptionGoesBackThere() {
        start(Screen.readingplanshome.route)
        listOf("Faith", "Prayer", "Hope", "Active Plans", "Completed Plans").forEach { assertTrue(it, shown(it)) }
        click("All Plans")
        titles.forEach { rule.waitUntil(5000) { shown(it) } }
        back()
        click("Faith")
        rule.waitUntil(5000) { shown("Faith Through Trials") }
        // The Faith category lists the first and fourth titles only.
        assertEquals(listOf(true, false, false, true), titles.map { shown(it) })
        click("Faith Through Trials")
        rule.waitUntil(5000) { shown("Start") }
        back()
        // Back from a plan's description returns to the category list it was opened from.
        assertEquals(Screen.plansbycategory.route, route())
    }

    @Test
    fun startedPlanIsActiveReadingEveryDayCompletesItAndDeleteRemovesIt() {
        start(Screen.readingplanshome.route)
        click("Hope")
        click("Hope for Every Day")
        click("Start")
        // Starting makes the plan active with none of its 2 days read.
        rule.waitUntil(5000) { shown("Active: 0 of 2 days read") }
        back()
        back()
        click("Active Plans")
        rule.waitUntil(5000) { shown("0 of 2 days read") }
        // The database must agree with the Active Plans list: one active plan.
        assertEquals(1, dao.countActive())
        click("Hope for Every Day")
        click("Day 1")
        rule.waitUntil(5000) { shown("Romans 15:13") }
        back()
        // Back from a day's reading returns to the plan description.
        assertEquals("reading goes back to the plan", Screen.readingplansdesc.route, route())
        click("Day 1")
        click("Mark as read")
        rule.waitUntil(5000) { shown("Active: 1 of 2 days read") }
        click("Day 1")
        rule.waitUntil(5000) { shown("Read") }
        back()
        click("Day 2")
        click("Mark as read")
        // Marking the second of 2 days completes the plan, leaving 0 active and 1 completed.
        rule.waitUntil(5000) { shown("Completed") }
        assertEquals(listOf(0, 1), listOf(dao.countActive(), dao.countCompleted()))
        back()
        // Back from the completed plan lands on the active list, which no longer shows it.
        assertEquals("the plan goes back to the active plans", Screen.activePlanScreen.route, route())
        assertFalse(shown("Hope for Every Day"))
        rule.runOnIdle { rule.activity.navController.navigate(Screen.completedPlans.route) }
        rule.waitUntil(5000) { shown("2 of 2 days read") }
        rule.onNodeWithContentDescription("").performClick()
        click("Delete")
        rule.waitUntil(5000) { !shown("Hope for Every Day") }
        // p3 is the id under which Hope for Every Day is stored; deleting removes its row.
        assertNull(dao.byId("p3"))
    }

    @Test
    fun searchFindsByPartOfTitleEmptyShowsAllAndBackReturnsToWhereItWasOpened() {
        start(Screen.readingplanshome.route)
        rule.runOnIdle { rule.activity.navController.navigate(Screen.readingplansearchScreen.route) }
        titles.forEach { rule.waitUntil(5000) { shown(it) } }
        // WALK in capitals must still match Walking in Faith, so the search ignores case and
        // matches part of a title.
        rule.onNode(hasSetTextAction()).performTextInput("WALK")
        rule.waitUntil(5000) { !shown("Faith Through Trials") }
        click("Walking in Faith")
        rule.waitUntil(5000) { shown("Start") }
        back()
        assertEquals(Screen.readingplansearchScreen.route, route())
        back()
        assertEquals(Screen.readingplanshome.route, route())
    }

    @Test
    fun activePlanReminderSetsADailyAlarmAndTurningItOffCancelsIt() {
        val alarms = shadowOf(rule.activity.getSystemService(AlarmManager::class.java))
        // Saved with no reminder, so the active plan shows Off.
        dao.save(reading_plan("p2", "Learning to Pray", "", 2))
        start(Screen.activePlanScreen.route)
        click("Off")
        rule.runOnIdle {
            val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
            dialog.updateTime(7, 30)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        rule.waitUntil(5000) { shown("07:30") }
        // 7:30 is stored as 7 * 60 + 30 = 450 minutes past midnight.
        assertEquals(7 * 60 + 30, dao.byId("p2")!!.reminderMinutes)
        // The reminder is a single alarm that repeats every day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.scheduledAlarms.single().interval)
        rule.onNodeWithContentDescription("Turn reminder off").performClick()
        rule.waitUntil(5000) { shown("Off") }
        // Turning the reminder off cancels that alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
