/*
 * Supplies the reading-plan reminder, completion and reboot broadcast receivers with the app's
 * database. Each inject method sets the receiver's database field from AppDatabase.get(this), so
 * all three share the instance that AppDatabase caches for this application.
 */
package com.velrovan.bybelviralmal

import android.app.Application
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.readingplan_reminder.*

/** The app's Application; it fills the dependencies of the reading-plan reminder receivers. */
class BybelApplication : Application(), ReminderAlarmReceiver_GeneratedInjector,
    OnCompletedBroadcastReceiver_GeneratedInjector, RebootBroadcastReceiver_GeneratedInjector {
    override fun injectReminderAlarmReceiver(receiver: ReminderAlarmReceiver) {
        receiver.database = AppDatabase.get(this)
    }

    override fun injectOnCompletedBroadcastReceiver(receiver: OnCompletedBroadcastReceiver) {
        receiver.database = AppDatabase.get(this)
    }

    override fun injectRebootBroadcastReceiver(receiver: RebootBroadcastReceiver) {
        receiver.database = AppDatabase.get(this)
    }
}
