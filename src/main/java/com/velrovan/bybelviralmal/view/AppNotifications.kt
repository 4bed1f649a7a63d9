package com.velrovan.bybelviralmal.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.notification_history
import com.velrovan.bybelviralmal.R

/** Posts the app's notifications, each kind behind its own switch, and records them for the history. */
object AppNotifications {
    const val PLAN_REMINDERS = "notifyPlanReminders"
    const val ALARMS = "notifyAlarms"

    /** A kind is on until the user turns it off. */
    fun isEnabled(context: Context, kind: String): Boolean = utils.sharedHelper.getString(context, kind) != "off"

    fun setEnabled(context: Context, kind: String, enabled: Boolean) =
        utils.sharedHelper.putString(context, kind, if (enabled) "on" else "off")

    /** Posts a notification of [kind] unless that kind is switched off; returns whether it was posted. */
    fun post(
        context: Context, kind: String, id: Int, title: String, text: String,
        customize: NotificationCompat.Builder.() -> Unit = {}
    ): Boolean {
        if (!isEnabled(context, kind)) return false
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(kind, kind, NotificationManager.IMPORTANCE_HIGH))
        val notification = NotificationCompat.Builder(context, kind)
            .setSmallIcon(R.drawable.notes)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .apply(customize)
            .build()
        manager.notify(id, notification)
        AppDatabase.get(context).notificationHistoryDao()
            .insert(notification_history(title = title, text = text, postedAt = System.currentTimeMillis()))
        return true
    }
}
