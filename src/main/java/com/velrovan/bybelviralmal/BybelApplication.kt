package com.velrovan.bybelviralmal

import android.app.Application
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.readingplan_reminder.*

/** The app's Application; it fills the dependencies of the reading-plan reminder receivers. */
class BybelApplication : Application(), ReminderAlarmReceiver_GeneratedInjector,
    OnCompletedBroadcastReceiver_GeneratedInjector, RebootBroadcastReceiver_GeneratedInjector {
    override fun injectReminderAlarmReceiver(reminderAlarmReceiver: ReminderAlarmReceiver) {
        reminderAlarmReceiver.database = AppDatabase.get(this)
    }

    override fun injectOnCompletedBroadcastReceiver(onCompletedBroadcastReceiver: OnCompletedBroadcastReceiver) {
        onCompletedBroadcastReceiver.database = AppDatabase.get(this)
    }

    override fun injectRebootBroadcastReceiver(rebootBroadcastReceiver: RebootBroadcastReceiver) {
        rebootBroadcastReceiver.database = AppDatabase.get(this)
    }
}
