/*
 * Declares the single hook through which Hilt supplies dependencies to a ReminderAlarmReceiver.
 */
package com.velrovan.bybelviralmal.readingplan_reminder;

public interface ReminderAlarmReceiver_GeneratedInjector {
  void injectReminderAlarmReceiver(ReminderAlarmReceiver reminderAlarmReceiver);
}
