/*
 * Compose screens for the app's settings: a list that opens each setting screen, then screens for
 * the top-bar colour, notifications and their history, reading font size, reset and rating. Each
 * choice is written to the preferences through utils.sharedHelper as soon as it is made. It is
 * also put into a shared in-memory value (appColor.value or utils.default_fontSize), so other
 * screens pick it up without reading storage again. Most screens sit inside SettingScreen, which
 * passes its title, actions and content on to BackScreen. resetApp undoes all of this: it wipes
 * the preferences and the database, keeps a paid subscription and puts the in-memory values back
 * to their defaults.
 */
package com.velrovan.bybelviralmal.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen

/** The colours the top bars can take; the seventh home theme comes with its own. */
private val themeColors = listOf(
    "Indigo" to defaultAppColor,
    "Teal" to Color(0xFF00796B),
    "Crimson" to Color(0xFFC62828),
    "Purple" to Color(0xFF6A1B9A),
    "Brown" to Color(0xFF5D4037),
)
/**
 * The label works both as the row's text and as the marker that tells the seventh-theme row from
 * the others.
 */
private const val THEME_SEVEN = "Seventh home theme"
/**
 * The colour the seventh-theme row stores as the app colour when it is picked.
 */
private val themeSevenColor = Color(0xFF263238)

/**
 * Pairs each label with a size in sp. Medium is DEFAULT_FONT_SIZE, the same value resetApp
 * restores.
 */
private val fontSizes = listOf("Small" to 14, "Medium" to DEFAULT_FONT_SIZE, "Large" to 20, "Extra Large" to 24)

/** A settings screen under the app's top bar, whose back arrow goes back one screen. */
@Composable
private fun SettingScreen(
    title: String,
    navController: NavController,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) = BackScreen(title, navController, actions, ComposableSingletonsThemeColorSelectScreen.backArrowIcon, content)

/** The settings: one line per setting and information screen, each opening it. */
@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The list comes from appSettingEntries, so adding a setting there adds a row here.
    SettingScreen("Settings", navController) {
        LazyColumn {
            // The entry whose route is this screen's own is dropped, so the list never links back
            // to itself.
            items(appSettingEntries.filter { it.second != Screen.settings.route }) { (label, route) ->
                TextRow(label) {
                    // Any route that starts with the feedback route is rebuilt with "Settings" as
                    // its argument, the same way rateusscreen passes "Rate Us". Every other route
                    // is opened as it stands.
                    navController.navigate(if (route.startsWith(Screen.feedback.route)) Screen.feedback.withArgs("Settings") else route)
                }
            }
        }
    }
}

/** The top bars' colour, kept and applied at once; the last choice also turns on the seventh home theme. */
@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The flag is read from the preferences once, on first composition. Keeping it in state lets a
    // tap move the radio buttons without reading storage again.
    var seven by remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, HOME_THEME_SEVEN_KEY)) }
    // ThemeScreenBackIcon is created and then invoked inside the lambda, because its invoke is
    // composable.
    Scaffold(topBar = { AppTopBar("Theme Colour", navigationIcon = { ThemeScreenBackIcon(navController)() }) }) { padding ->
        Column(Modifier.padding(padding)) {
            (themeColors + (THEME_SEVEN to themeSevenColor)).forEach { (label, color) ->
                val isSeven = label == THEME_SEVEN
                // A row counts as selected only when both the colour and the seventh-theme flag
                // match it. If the stored colour equals themeSevenColor but the flag is false, no
                // row is selected.
                Row(
                    Modifier.fillMaxWidth().selectable(appColor.value == color && seven == isSeven) {
                        // The colour is saved first, then the flag is stored, then local state is
                        // updated so the radio buttons redraw. Picking any of the first five rows
                        // stores false, which turns the seventh home theme off.
                        saveAppColor(mainActivity, color)
                        utils.sharedHelper.putBoolean(mainActivity, HOME_THEME_SEVEN_KEY, isSeven)
                        seven = isSeven
                    }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A round swatch of the row's colour.
                    Box(Modifier.size(28.dp).background(color, CircleShape))
                    Text(label, Modifier.padding(start = 16.dp).weight(1f))
                    // With onClick null, the radio only shows the state; taps go to the row's
                    // selectable.
                    RadioButton(appColor.value == color && seven == isSeven, onClick = null)
                }
            }
        }
    }
}

/** The seventh theme's home: menu, images and settings in the top bar, and one line per area. */
@Composable
fun themeSeventHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The top bar offers the menu icon and two action buttons, each opening a fixed route.
    Scaffold(topBar = {
        AppTopBar(
            stringResource(R.string.app_name),
            ComposableSingletonsThemeSeventHomeScreen.menuIcon,
            { navController.navigate(Screen.hambarMenuScreen.route) }
        ) {
            // The contentDescription set through semantics gives this icon button a label for
            // screen readers.
            IconButton({ navController.navigate(Screen.quotes.route) }, Modifier.semantics { contentDescription = "Images" },
                content = ComposableSingletonsThemeSeventHomeScreen.imagesIcon)
            // Opens the settings list, which filters out its own entry.
            IconButton({ navController.navigate(Screen.settings.route) }, Modifier.semantics { contentDescription = "Settings" },
                content = ComposableSingletonsThemeSeventHomeScreen.settingsIcon)
        }
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Each entry of appAreas is split into a label and a route, and tapping the row opens
            // that route.
            items(appAreas) { (label, route) -> TextRow(label) { navController.navigate(route) } }
        }
    }
}

/** A switch per kind of notification the app posts; AppNotifications.post honours them. */
@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    SettingScreen("Notifications", navController) {
        // Only these two kinds get a switch, and both are read and written through
        // AppNotifications.
        listOf("Reading plan reminders" to AppNotifications.PLAN_REMINDERS, "Alarms" to AppNotifications.ALARMS).forEach { (label, kind) ->
            var on by remember { mutableStateOf(AppNotifications.isEnabled(mainActivity, kind)) }
            Row(
                Modifier.fillMaxWidth().toggleable(on) { on = it; AppNotifications.setEnabled(mainActivity, kind, it) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(label, Modifier.weight(1f))
                // With onCheckedChange null, toggling is handled only by the row's toggleable.
                Switch(on, onCheckedChange = null)
            }
            Divider()
        }
        // The history is a separate screen, opened from the bottom of the list.
        TextRow("Notification History") { navController.navigate(Screen.notificationHistory.route) }
    }
}

/** The notifications the app posted, newest first, and an action that clears them. */
@Composable
fun NotificationHistory(mainActivity: MainActivity, navHostController: NavHostController) {
    // The DAO is fetched on each recomposition, but the list below is read only once.
    val dao = AppDatabase.get(mainActivity).notificationHistoryDao()
    // Notifications posted while the screen is open do not appear until it is opened again,
    // because the list is remembered without keys.
    var posted by remember { mutableStateOf(dao.all()) }
    SettingScreen("Notification History", navHostController, actions = {
        TextButton({ dao.clear(); posted = emptyList() }) { Text("Clear", color = Color.White) }
    }) {
        // The empty message appears above a list that has no rows.
        if (posted.isEmpty()) Text("No notifications yet", Modifier.padding(16.dp))
        LazyColumn {
            items(posted) { item ->
                Column(Modifier.padding(16.dp)) {
                    Text(item.title, fontWeight = FontWeight.Bold)
                    Text(item.text)
                    // The time uses a 24-hour clock and is formatted with the device's locale
                    // rules.
                    Text(DateFormat.format("yyyy-MM-dd HH:mm", item.postedAt).toString(), fontSize = 12.sp, color = Color.Gray)
                }
                Divider()
            }
        }
    }
}

/** The reading text size, kept and applied through utils.default_fontSize. */
@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Starts from the size currently in use, so the right radio button is on when the screen
    // opens.
    var size by remember { mutableIntStateOf(utils.default_fontSize) }
    SettingScreen("Font Size", navController) {
        fontSizes.forEach { (label, value) ->
            Row(
                Modifier.fillMaxWidth().selectable(size == value) {
                    // Local state redraws the radio buttons and the preview; the utils field
                    // applies the size elsewhere. The preference stores the size as a string, not
                    // an int.
                    size = value
                    utils.default_fontSize = value
                    utils.sharedHelper.putString(mainActivity, FONT_SIZE_KEY, value.toString())
                }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(size == value, onClick = null)
                Text(label, Modifier.padding(start = 16.dp))
            }
        }
        // The sample sentence is drawn at the chosen size, so it changes as soon as a row is
        // tapped.
        Text("In the beginning God created the heaven and the earth.", Modifier.padding(16.dp), fontSize = size.sp)
    }
}

/** After confirmation, clears the settings and the database and goes back. */
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Whether the confirmation dialog is showing; nothing is cleared until it is confirmed.
    var confirm by remember { mutableStateOf(false) }
    // The explanation and the button are always shown; the dialog is composed outside this content
    // and appears above it.
    SettingScreen("Reset", navController) {
        Text("Reset clears your settings and everything you saved: favourites, notes, plans, playlists and history.", Modifier.padding(16.dp))
        Button({ confirm = true }, Modifier.padding(16.dp)) { Text("Reset the app") }
    }
    // Tapping outside the dialog or pressing Cancel only closes it.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        text = { Text("Clear all settings and saved data?") },
        confirmButton = {
            TextButton({
                // The dialog is closed first, then the app is reset. The toast reports it, and the
                // screen pops back to the one before.
                confirm = false
                resetApp(mainActivity)
                Toast.makeText(mainActivity, "The app was reset", Toast.LENGTH_SHORT).show()
                navController.popBackStack()
            }) { Text("Yes, reset") }
        },
        dismissButton = { TextButton({ confirm = false }) { Text(stringResource(R.string.label_cancel)) } }
    )
}

/** Clears the stored settings (a paid subscription stays) and the database, and applies the defaults. */
private fun resetApp(context: Context) {
    // The subscription flag is read before the preferences are cleared, because clearing would
    // lose it.
    val paid = utils.sharedHelper.getBoolean(context, utils.subscriptionEnable)
    utils.sharedHelper.clear(context)
    // The flag is written back only when it was true, so an unpaid user ends up with no entry at
    // all.
    if (paid) utils.sharedHelper.putBoolean(context, utils.subscriptionEnable, true)
    // Every table of the database is emptied, covering favourites, notes, plans, playlists and
    // history.
    AppDatabase.get(context).clearAllTables()
    // Clearing storage does not change the values already in memory, so both are set back to their
    // defaults here.
    appColor.value = defaultAppColor
    utils.default_fontSize = DEFAULT_FONT_SIZE
}

/** One to five stars: four or five open the app's store page, fewer open the feedback form. */
@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Zero means no star has been picked yet, and it keeps Submit disabled.
    var stars by remember { mutableIntStateOf(0) }
    SettingScreen("Rate Us", navController) {
        Text("How do you like the app?", Modifier.padding(16.dp), fontSize = utils.rateus_content.sp)
        Row(Modifier.align(Alignment.CenterHorizontally)) {
            (1..5).forEach { n ->
                Icon(Icons.Default.Star, if (n == 1) "1 star" else "$n stars", Modifier.size(48.dp).clickable { stars = n },
                    tint = if (n <= stars) Color(0xFFFFC107) else Color.LightGray)
            }
        }
        Button({
            // Four or five stars open the store page. One to three open the feedback form with
            // "Rate Us" as its argument.
            if (stars >= 4) openStorePage(mainActivity) else navController.navigate(Screen.feedback.withArgs("Rate Us"))
        }, Modifier.align(Alignment.CenterHorizontally).padding(16.dp), enabled = stars > 0) { Text("Submit") }
    }
}

/**
 * Opens the store's listing for this app's own package name.
 */
private fun openStorePage(context: Context) {
    // Both links below share this path.
    val page = "details?id=${context.packageName}"
    try {
        // The market: scheme is tried first. If no app handles it, ActivityNotFoundException is
        // thrown and the web page is opened instead.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")))
    }
}
