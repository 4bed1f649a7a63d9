/*
 * Runs the reading-plan reminder cycle with broadcast receivers: the reminder alarm posts a
 * notification for the plan's next unread day, that notification's action marks the day read, and
 * boot registers the alarms again. Each receiver fills database through the application's
 * generated injector at the top of onReceive, before any use. The plan id's hashCode is both the
 * notification id and the PendingIntent request code, which lets the action cancel the
 * notification it came from.
 */
package com.velrovan.bybelviralmal.readingplan_reminder

import android.app.PendingIntent
import android.content.*
import androidx.core.app.NotificationManagerCompat
import com.velrovan.bybelviralmal.Entity.ApiEntity.readReadingPlans
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.AppNotifications
import com.velrovan.bybelviralmal.view.AlarmScreens.AlarmClock

/**
 * FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent with the same request code,
 * so a newer reminder's action carries its own day.
 */
private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

/** Posts the "read your plan" notification of the next unread day when a plan's reminder alarm fires. */
class ReminderAlarmReceiver : BroadcastReceiver() {
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ReminderAlarmReceiver_GeneratedInjector).injectReminderAlarmReceiver(this)
        val plan = database.readingPlanDao().byId(intent.getStringExtra(PlanReminders.EXTRA_PLAN) ?: return)
        // A deleted or completed plan gets no notification, even if its alarm still fires.
        if (plan == null || plan.completed) return
        val day = plan.nextDay
        // This is null when the plan id is missing from the bundled plans or the day is out of
        // range; with nextDay 2 the text then reads "Day 3: null".
        val reference = readReadingPlans(context).plans.find { it.id == plan.planId }?.days?.getOrNull(day)?.reference
        val id = plan.planId.hashCode()
        AppNotifications.post(context, AppNotifications.PLAN_REMINDERS, id, plan.title, "Day ${day + 1}: $reference") {
            setContentIntent(PendingIntent.getActivity(context, id,
                Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, Screen.activePlanScreen.route), FLAGS))
            addAction(0, "Mark as read", PendingIntent.getBroadcast(context, id,
                Intent(context, OnCompletedBroadcastReceiver::class.java)
                    .putExtra(PlanReminders.EXTRA_PLAN, plan.planId).putExtra(PlanReminders.EXTRA_DAY, day), FLAGS))
        }
    }
}

/** The notification's "Mark as read" action: marks the day read and takes the notification away. */
class OnCompletedBroadcastReceiver : BroadcastReceiver() {
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as OnCompletedBroadcastReceiver_GeneratedInjector).injectOnCompletedBroadcastReceiver(this)
        val planId = intent.getStringExtra(PlanReminders.EXTRA_PLAN) ?: return
        // A missing day extra falls back to 0, the first day.
        PlanReminders.markDayRead(context, database, planId, intent.getIntExtra(PlanReminders.EXTRA_DAY, 0))
        NotificationManagerCompat.from(context).cancel(planId.hashCode())
    }
}

/** Alarms do not survive a restart: sets the reminders of the active plans and the user's alarms again after boot. */
class RebootBroadcastReceiver : BroadcastReceiver() {
    lateinit var database: AppDatabase

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as RebootBroadcastReceiver_GeneratedInjector).injectRebootBroadcastReceiver(this)
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        database.readingPlanDao().byState(false).forEach { PlanReminders.schedule(context, it) }
        database.alarmDao().all().forEach { AlarmClock.schedule(context, it) }
    }
}
