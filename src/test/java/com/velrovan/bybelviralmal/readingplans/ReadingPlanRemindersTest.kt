/*
 * Checks reading plan reminders without any UI, on the application context. reboot broadcasts
 * BOOT_COMPLETED and idles the main looper, so the app's receiver runs before the checks.
 * Scheduled alarms and posted notifications are then read from Robolectric shadows, and plan state
 * from readingPlanDao.
 */
package com.velrovan.bybelviralmal.readingplans

import android.app.*
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadingPlanRemindersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dao = AppDatabase.get(app).readingPlanDao()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun reboot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rebootSchedulesTheRemindersOfActivePlansOnly() {
        dao.save(reading_plan("p1", "Walking in Faith", "", 3, reminderMinutes = 480))
        // p2 has a reminder but is completed, and p3 has none, so only p1 is scheduled, at 480
        // minutes (08:00), repeating daily.
        dao.save(reading_plan("p2", "Learning to Pray", "", 2, readDays = "0,1", completed = true, reminderMinutes = 480))
        dao.save(reading_plan("p3", "Hope for Every Day", "", 2))
        reboot()
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.scheduledAlarms[0].interval)
    }

    @Test
    fun alarmPostsTheNextDaysReminderWhoseMarkAsReadActionReadsItAndCompletesThePlan() {
        // Days 0 and 1 of 3 are read, so the reminder names day index 2, shown as Day 3.
        dao.save(reading_plan("p1", "Walking in Faith", "", 3, readDays = "0,1", reminderMinutes = 480))
        reboot()
        alarms.scheduledAlarms.single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val posted = notifications.allNotifications.single()
        assertEquals("Day 3: Hebrews 11:6", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(1, AppDatabase.get(app).notificationHistoryDao().all().size)
        assertEquals(ComponentName(app, MainActivity::class.java), shadowOf(posted.contentIntent).savedIntent.component)
        assertEquals("Mark as read", posted.actions.single().title)
        // Firing the Mark as read action must mark day 2, complete the plan, clear the
        // notification and cancel its alarm.
        posted.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dao.byId("p1")!!.run { isRead(2) && completed })
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue("a completed plan keeps no reminder", alarms.scheduledAlarms.isEmpty())
    }
}
