/*
 * Draws a month calendar that marks today, dates with notes and bundled festivals, plus a day
 * screen to add, list and delete the notes of one date. The two screens share top-level state:
 * tapping a day writes calendarSelectedDate before navigating, the day screen reads it, and the
 * month view opens on that date's month. Festivals come from the calendar.json asset keyed by
 * month and day, so they repeat every year. An information popup shows over the month view until
 * calenderAppinfocall is set, and the delete confirmation follows the delete flag and the dater
 * date.
 */
package com.velrovan.bybelviralmal.view

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.Image
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.objects
import com.velrovan.bybelviralmal.Entity.ApiEntity.readAssetJson
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.calendar_notes
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen
import java.text.DateFormatSymbols
import java.util.Calendar

/** The date whose notes the delete confirmation removes; CalendarDateSetter sets it. */
var dater = ""
/** Whether the delete confirmation shows. */
val delete = mutableStateOf(false)
/** The picture of the calendar's information popup; empty shows the bundled one. */
var image: String? = null
/** The tint of the festival image on the day screen. */
val blackcolor = Color.Black
/** The date (yyyy-MM-dd) the day screen shows; the calendar opens on its month. */
var calendarSelectedDate = Calendar.getInstance().run { dateOf(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)) }

/** Whether the information popup was already shown on this visit of the calendar. */
private val calenderAppinfocall = mutableStateOf(false)

/**
 * The popup flag is private, so code elsewhere can set or reset it only through here; true hides
 * the popup and false lets it show on the next month view.
 */
fun setCalenderAppinfocall(value: Boolean) {
    calenderAppinfocall.value = value
}

/**
 * Takes a zero-based Calendar month and pads to yyyy-MM-dd: year 2024, month 0, day 5 gives
 * 2024-01-05.
 */
private fun dateOf(year: Int, month: Int, day: Int) = "%04d-%02d-%02d".format(year, month + 1, day)

/** The festivals of the bundled calendar by month and day (MM-dd); sets the popup's [image]. */
private fun festivals(context: Context): Map<String, String> {
    // Reads and parses the asset on every call, so festivalOn re-reads it for each date it is
    // asked about.
    val json = readAssetJson(context, "calendar.json")
    // As a side effect, image is overwritten with the asset's popupImage each time the festivals
    // are read.
    image = json.optString("popupImage")
    // A repeated date keeps the last name, since associate keeps the later pair.
    return json.getJSONArray("festivals").objects().associate { it.getString("date") to it.getString("name") }
}

/** The festival on a date (yyyy-MM-dd), or null. */
fun festivalOn(context: Context, date: String): String? = festivals(context)[date.substring(5)]

@Composable
private fun InfoPopup(mainActivity: MainActivity) = Dialog({ setCalenderAppinfocall(true) }) {
    Card {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.fillMaxWidth().height(220.dp)) {
                // The picture is chosen by checkForInternet's result at each composition.
                if (checkForInternet(mainActivity)) InfoPopupImage() else OfflinePopupImage()
            }
            ads_Controller().BannerAdView_popup(mainActivity, BannerAdStaus.SingleBanner)
            Button({ setCalenderAppinfocall(true) }, Modifier.padding(8.dp)) { InfoPopupCloseLabel() }
        }
    }
}

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).calendarNoteDao()
    val festivals = remember { festivals(mainActivity) }
    val today = Calendar.getInstance()
    var month by remember {
        // Opens on the first of calendarSelectedDate's month, parsing yyyy and MM from the string;
        // day 1 makes DAY_OF_WEEK below give the month's starting weekday.
        mutableStateOf(Calendar.getInstance().apply {
            set(calendarSelectedDate.take(4).toInt(), calendarSelectedDate.substring(5, 7).toInt() - 1, 1)
        })
    }
    val year = month.get(Calendar.YEAR)
    val m = month.get(Calendar.MONTH)
    val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
    // Holds the dates with notes in the shown month, queried from the first to the last day string
    // and re-queried only when the year or month changes.
    val withNotes = remember(year, m) { dao.datesBetween(dateOf(year, m, 1), dateOf(year, m, days)).toSet() }
    fun move(by: Int) {
        // Works on a clone so the state gets a new object; mutating the held Calendar in place
        // would not register as a state change.
        month = (month.clone() as Calendar).apply { add(Calendar.MONTH, by) }
    }
    BackScreen("Calendar", navController) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ move(-1) }) { Icon(Icons.Default.KeyboardArrowLeft, "Previous month") }
            Text("${DateFormatSymbols().months[m]} $year", Modifier.weight(1f), textAlign = TextAlign.Center, fontWeight = FontWeight.Bold)
            IconButton({ move(1) }) { Icon(Icons.Default.KeyboardArrowRight, "Next month") }
        }
        // shortWeekdays has an empty entry at index 0, so dropping it leaves Sunday to Saturday as
        // the seven headers.
        Row { DateFormatSymbols().shortWeekdays.drop(1).forEach { Text(it, Modifier.weight(1f), textAlign = TextAlign.Center) } }
        // Counts the blank cells before day 1: 0 when the month starts on Sunday, 3 when it starts
        // on Wednesday.
        val lead = month.get(Calendar.DAY_OF_WEEK) - 1
        // Rows needed, rounding up: a 31-day month with lead 3 gives (3 + 31 + 6) / 7 = 5 weeks.
        for (week in 0 until (lead + days + 6) / 7) Row(Modifier.height(64.dp)) {
            for (column in 0 until 7) Box(Modifier.weight(1f).fillMaxSize()) {
                // Maps a cell to a day number: with lead 3, week 0 column 0 is day -2 (blank) and
                // column 3 is day 1.
                val day = week * 7 + column - lead + 1
                val date = dateOf(year, m, day)
                val isToday = year == today.get(Calendar.YEAR) && m == today.get(Calendar.MONTH) && day == today.get(Calendar.DAY_OF_MONTH)
                if (day < 1 || day > days) EmptyDayCell() else Column(
                    Modifier.fillMaxSize().background(if (isToday) appColor.value.copy(alpha = 0.2f) else Color.Transparent)
                        .clickable { calendarSelectedDate = date; navController.navigate(Screen.calendarday.route) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Column 0 is Sunday, shown in red.
                    Text("$day", color = if (column == 0) Color.Red else Color.Unspecified)
                    Row {
                        if (date in withNotes) Box(Modifier.size(16.dp).semantics { contentDescription = "Notes" }) {
                            when {
                                isToday -> TodayNotesIcon()
                                column == 0 -> SundayNotesIcon()
                                else -> WeekdayNotesIcon()
                            }
                        }
                        // The festival lookup uses the MM-dd part of the date.
                        if (festivals[date.substring(5)] != null) Box(Modifier.size(16.dp).semantics { contentDescription = "Festival" }) { FestivalIcon() }
                    }
                }
            }
        }
    }
    // Shows the popup until it has been closed once; nothing here resets the flag, so it stays
    // hidden on later recompositions.
    if (!calenderAppinfocall.value) InfoPopup(mainActivity)
}

@Composable
fun calendarNextScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = AppDatabase.get(mainActivity).calendarNoteDao()
    // calendarSelectedDate is a plain variable rather than state, so the screen uses the value set
    // before navigating here.
    val date = calendarSelectedDate
    val festival = remember { festivalOn(mainActivity, date) }
    val notesHolder = remember { kotlin.jvm.internal.Ref.ObjectRef<ArrayList<calendar_notes>>() }
    var notes by remember { mutableStateOf(dao.byDate(date)) }
    // Refreshed on every recomposition with a copy of the current notes, so the holder handed to
    // CalendarDateSetter carries the list shown.
    notesHolder.element = ArrayList(notes)
    var text by remember { mutableStateOf("") }
    BackScreen(date, navController) {
        if (festival != null) Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(24.dp)) { BlackFestivalIcon() }
            Text(festival, Modifier.padding(start = 8.dp), fontWeight = FontWeight.Bold)
        }
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { Text("Note") })
            Button({
                // A blank entry only shows a toast and returns from the click handler; nothing is
                // inserted.
                if (text.isBlank()) {
                    Toast.makeText(mainActivity, "Write a note first", Toast.LENGTH_SHORT).show()
                    return@Button
                }
                // The note is trimmed before storing, then the field is cleared and the list
                // reloaded from the database so the new row shows.
                dao.insert(calendar_notes(date = date, note = text.trim()))
                text = ""
                notes = dao.byDate(date)
            }, Modifier.padding(start = 8.dp)) { Text("Add note") }
        }
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(notes) { index, note ->
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(20.dp)) { NoteRowIcon() }
                    Text(note.note, Modifier.weight(1f).padding(horizontal = 8.dp))
                    // Each row's button receives its index together with the shared holder.
                    IconButton(CalendarDateSetter(notesHolder, index)) {
                        Image(painterResource(R.drawable.ic_baseline_delete_24), "Delete notes", Modifier.size(24.dp))
                    }
                }
            }
        }
        ads_Controller().CollapsibleBannerAdView_Calendar_nextscreen(mainActivity, BannerAdStaus.MutipleBanner)
    }
    if (delete.value) AlertDialog(
        onDismissRequest = { delete.value = false },
        text = { Text("Delete the notes of $dater?") },
        confirmButton = {
            TextButton({
                // Removes every note of dater, not only the tapped row, then hides the dialog and
                // reloads this date's notes.
                dao.deleteDate(dater)
                delete.value = false
                notes = dao.byDate(date)
            }) { Text("Delete") }
        },
        dismissButton = { Button({ delete.value = false }) { DeleteDialogCloseLabel() } }
    )
}
