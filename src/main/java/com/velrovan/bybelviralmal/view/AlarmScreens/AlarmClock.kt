package com.velrovan.bybelviralmal.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.alarm
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.readingplan_reminder.PlanReminders
import com.velrovan.bybelviralmal.view.AppNotifications

/** Sets and cancels the user's alarms with AlarmManager. */
object AlarmClock {
    const val EXTRA_ALARM = "alarmId"
    private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    private fun operation(context: Context, id: Long): PendingIntent = PendingIntent.getBroadcast(
        context, id.toInt(), Intent(context, AlarmReceiver::class.java).putExtra(EXTRA_ALARM, id), FLAGS
    )

    /** Sets the alarm for the next time its clock time comes, or cancels it when it is off. */
    fun schedule(context: Context, item: alarm) {
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        if (!item.enabled) return alarms.cancel(operation(context, item.id))
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, PlanReminders.nextTimeOfDay(item.minutes), operation(context, item.id))
    }

    /** The intent that opens the app on the trigger screen of an alarm. */
    fun triggerIntent(context: Context, id: Long): PendingIntent = PendingIntent.getActivity(
        context, id.toInt(),
        Intent(context, MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_ROUTE, Screen.alarmTrigger.route)
            .putExtra(EXTRA_ALARM, id),
        FLAGS
    )
}

/** An alarm went off: it rings once, so it is switched off, and the app opens on its trigger screen. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val dao = AppDatabase.get(context).alarmDao()
        val item = dao.byId(intent.getLongExtra(AlarmClock.EXTRA_ALARM, -1)) ?: return
        if (!item.enabled) return
        dao.save(item.copy(enabled = false))
        val open = AlarmClock.triggerIntent(context, item.id)
        AppNotifications.post(context, AppNotifications.ALARMS, item.id.toInt(), item.time, item.label) {
            setCategory(NotificationCompat.CATEGORY_ALARM)
            setContentIntent(open)
            setFullScreenIntent(open, true)
        }
    }
}
