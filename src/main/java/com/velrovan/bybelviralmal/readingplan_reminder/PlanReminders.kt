package com.velrovan.bybelviralmal.readingplan_reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.reading_plan
import java.util.Calendar

/** The daily reminder alarms of the active reading plans, and marking a plan's day read. */
object PlanReminders {
    const val EXTRA_PLAN = "planId"
    const val EXTRA_DAY = "day"

    private fun alarm(context: Context, planId: String): PendingIntent = PendingIntent.getBroadcast(
        context, planId.hashCode(),
        Intent(context, ReminderAlarmReceiver::class.java).putExtra(EXTRA_PLAN, planId),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /** Sets the plan's daily alarm at its reminder time, or cancels it when the reminder is off or the plan done. */
    fun schedule(context: Context, plan: reading_plan) {
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        if (plan.reminderMinutes < 0 || plan.completed) return alarms.cancel(alarm(context, plan.planId))
        alarms.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, nextTimeOfDay(plan.reminderMinutes), AlarmManager.INTERVAL_DAY, alarm(context, plan.planId)
        )
    }

    /** The next moment, today or tomorrow, whose clock time is [minutes] past midnight. */
    fun nextTimeOfDay(minutes: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, minutes / 60)
        set(Calendar.MINUTE, minutes % 60)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
    }.timeInMillis

    /** Marks [day] of the plan read; a plan whose days are all read becomes completed and loses its alarm. */
    fun markDayRead(context: Context, database: AppDatabase, planId: String, day: Int) {
        val plan = database.readingPlanDao().byId(planId)?.withDayRead(day) ?: return
        database.readingPlanDao().save(plan)
        if (plan.completed) schedule(context, plan)
    }
}
