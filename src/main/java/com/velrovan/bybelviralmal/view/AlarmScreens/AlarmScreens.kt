/*
 * Three composables manage the user's alarms: a list with enable switches and delete buttons, an
 * edit form, and the screen shown when an alarm fires. The list hands the alarm to edit through
 * the top-level editedAlarmId, which it sets before navigating. Switch changes and saves are
 * written through the alarm DAO and then passed to AlarmClock.schedule, which sets or cancels the
 * matching system alarm.
 */
package com.velrovan.bybelviralmal.view.AlarmScreens

import android.app.TimePickerDialog
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.alarm
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BackScreen

/** The alarm that the edit screen changes; 0 makes a new one. */
var editedAlarmId = 0L

@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).alarmDao()
    // The list is loaded when this enters composition, and each change below reassigns it from
    // dao.all() so the list recomposes.
    var alarms by remember { mutableStateOf(dao.all()) }
    fun edit(id: Long) {
        // This must be set before navigate, because alarmEditScreen reads it when it is first
        // composed.
        editedAlarmId = id
        navController.navigate(Screen.alarmEdit.route)
    }
    BackScreen("Alarms", navController) {
        Button({ edit(0) }, Modifier.padding(12.dp)) { Text("Add alarm") }
        if (alarms.isEmpty()) Text("No alarms yet", Modifier.padding(12.dp))
        LazyColumn {
            items(alarms, key = { it.id }) { item ->
                Row(Modifier.fillMaxWidth().clickable { edit(item.id) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(item.time, fontSize = 24.sp)
                        Text(item.label)
                    }
                    Switch(item.enabled, { on ->
                        item.copy(enabled = on).let { dao.save(it); AlarmClock.schedule(mainActivity, it) }
                        alarms = dao.all()
                    })
                    IconButton({
                        // Scheduling a disabled copy cancels the pending broadcast before the row
                        // is deleted, so no broadcast stays registered for the removed id.
                        AlarmClock.schedule(mainActivity, item.copy(enabled = false))
                        dao.delete(item.id)
                        alarms = dao.all()
                    }) {
                        Image(painterResource(R.drawable.ic_baseline_delete_24), "Delete alarm", Modifier.size(24.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).alarmDao()
    // When byId finds no row, existing is null and the screen creates a new alarm.
    val existing = remember { dao.byId(editedAlarmId) }
    // The time is held as minutes past midnight, with a default of 420 (7:00); picking 18:45
    // stores 18 * 60 + 45 = 1125, and / 60 and % 60 split it back for the picker.
    var minutes by remember { mutableStateOf(existing?.minutes ?: 7 * 60) }
    var label by remember { mutableStateOf(existing?.label ?: "") }
    BackScreen(if (existing == null) "New alarm" else "Edit alarm", navController) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(alarm(minutes = minutes, label = label).time, fontSize = 40.sp, modifier = Modifier.clickable {
                TimePickerDialog(mainActivity, { _, h, m -> minutes = h * 60 + m }, minutes / 60, minutes % 60, true).show()
            })
            OutlinedTextField(label, { label = it }, Modifier.fillMaxWidth(), label = { Text("Label") })
            Button({
                if (label.isBlank()) {
                    Toast.makeText(mainActivity, "Give the alarm a label", Toast.LENGTH_SHORT).show()
                    return@Button
                }
                val item = alarm(existing?.id ?: 0, minutes, label.trim(), true)
                // This uses the id that dao.save returns, so a new row's real id keys its
                // PendingIntent instead of 0; saving always re-enables the alarm.
                AlarmClock.schedule(mainActivity, item.copy(id = dao.save(item)))
                navController.popBackStack()
            }) { Text("Save") }
        }
    }
}

@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The id comes from the activity's launch intent, where AlarmClock.triggerIntent puts it, and
    // is -1 when the extra is absent.
    val id = mainActivity.intent.getLongExtra(AlarmClock.EXTRA_ALARM, -1)
    val item = remember(id) { AppDatabase.get(mainActivity).alarmDao().byId(id) }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(item?.time ?: "", fontSize = 56.sp)
        Text(item?.label ?: "")
        Spacer(Modifier.size(24.dp))
        Button({
            // The notification id is the alarm id as an Int, which matches the id AlarmReceiver
            // posted under.
            NotificationManagerCompat.from(mainActivity).cancel(id.toInt())
            // If this screen is the only back-stack entry, popBackStack returns false and the
            // activity finishes instead.
            if (!navController.popBackStack()) mainActivity.finish()
        }) { Text("Dismiss") }
    }
}
