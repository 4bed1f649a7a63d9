// Placeholder until the issue 3 lands.
package com.velrovan.bybelviralmal.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ReminderAlarmReceiver : BroadcastReceiver() { override fun onReceive(context: Context, intent: Intent) {} }
class OnCompletedBroadcastReceiver : BroadcastReceiver() { override fun onReceive(context: Context, intent: Intent) {} }
class RebootBroadcastReceiver : BroadcastReceiver() { override fun onReceive(context: Context, intent: Intent) {} }
