/*
 * Lists nearby churches and shows one church's details, reached either from that list or from the
 * My Library screen. The list screen asks for location permission once when no last known location
 * exists, and reloads the churches when the permission result arrives. The selected church is
 * passed between screens through the top-level favSelectedItem, which must be set before
 * navigating. ChurchPage draws the details and toggles a library entry stored under the kind
 * "church".
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import android.Manifest
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.view.image.toggleSaved
import com.velrovan.bybelviralmal.Entity.ApiEntity.*
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.*

/** The church that the description page shows. */
var favSelectedItem: church? = null

/**
 * The same kind string is used to save, to look up and to filter library entries, so all three
 * must agree.
 */
private const val CHURCH = "church"

/** The churches, nearest first; asks for the location permission when it is missing. */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Filled at first composition; it is only replaced again by the permission callback below.
    val churches = remember { mutableStateOf(nearbyChurches(mainActivity)) }
    // The list is reloaded whatever the user answers; if permission is denied, the result is
    // whatever nearbyChurches returns without it.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        churches.value = nearbyChurches(mainActivity)
    }
    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        if (lastKnownLocation(mainActivity) == null) {
            permission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            "Nearby Churches",
            { Icon(Icons.Default.KeyboardArrowLeft, "Back", tint = Color.White) },
            { navController.popBackStack() }
        )
        LazyColumn(Modifier.weight(1f)) {
            items(churches.value) { c ->
                Card(Modifier.fillMaxWidth().padding(8.dp).clickable {
                    // Stored before navigating, because description_page reads this value instead
                    // of taking a route argument.
                    favSelectedItem = c
                    navController.navigate(Screen.churchDescription.route)
                }) {
                    Column {
                        Row(Modifier.fillMaxWidth().background(appColor.value).padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(c.chruch_name, Modifier.weight(1f), Color.White, fontWeight = FontWeight.Bold)
                            IconButton({ shareChurch(mainActivity, c) }, Modifier.padding(12.dp).size(24.dp), content = whiteShareIcon)
                        }
                        Text(c.chruch_address, Modifier.padding(12.dp, 8.dp))
                        // A distance equal to the string "0.0" is hidden, so a church only shows a
                        // distance line when a non-zero value is present.
                        if (c.distance != "0.0") Text("${c.distance} km", Modifier.padding(12.dp, 0.dp, 12.dp, 8.dp))
                    }
                }
            }
        }
        ads_Controller().NearByChurchBottom_View(mainActivity, BannerAdStaus.MutipleBanner, Modifier.fillMaxWidth())
    }
}

/**
 * Shares plain text of the name, address and phone number, one per line.
 */
private fun shareChurch(mainActivity: MainActivity, c: church) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "${c.chruch_name}\n${c.chruch_address}\n${c.phone_no}")
    mainActivity.startActivity(Intent.createChooser(send, "Share"))
}

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    ChurchPage(mainActivity, navController, favSelectedItem, ComposableSingletonsDescriptionPage.backIcon)
}

/** The church of the library item the My Library screen opened. */
@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    // Computed once; any library item whose kind is not church is ignored, so no church's id is
    // compared with its key.
    val c = remember {
        val item = librarySelection?.takeIf { it.kind == CHURCH }
        // Also copies the match, or null, into favSelectedItem, so both description screens see
        // the same church.
        nearbyChurches(mainActivity).find { it.id == item?.itemKey }.also { favSelectedItem = it }
    }
    ChurchPage(mainActivity, navController, c, ComposableSingletonsDescriptionPage.backIconFromMyLib)
}

@Composable
private fun ChurchPage(mainActivity: MainActivity, navController: NavHostController, c: church?, back: @Composable () -> Unit) {
    val library = AppDatabase.get(mainActivity).libraryDao()
    // Starts false when there is no church; otherwise it reads the library table once.
    val saved = remember { mutableStateOf(c != null && library.isSaved(CHURCH, c.id)) }
    Column(Modifier.fillMaxSize().background(Color(0xFFEEEEEE))) {
        AppTopBar(c?.chruch_name ?: "Church", back, { navController.popBackStack() }) {
            // The favourite button only appears when there is a church to save.
            if (c != null) IconButton(onClick = {
                saved.value = toggleSaved(library, library_item(kind = CHURCH, itemKey = c.id, title = c.chruch_name, detail = c.chruch_address))
            }) {
                Icon(
                    if (saved.value) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    if (saved.value) "Remove from library" else "Save to library",
                    tint = Color.White
                )
            }
        }
        // With no church only the top bar is drawn.
        if (c == null) return@Column
        LazyColumn(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item { Text(c.chruch_name, fontSize = 20.sp, fontWeight = FontWeight.Bold) }
            item { ChurchDescriptionItem(mainActivity, false) }
            item { Box { AddressBubble(Modifier.fillMaxWidth(), false) } }
            // Same "0.0" rule as the list screen.
            if (c.distance != "0.0") item { Box { DistanceBubble(Modifier.fillMaxWidth(), false) } }
            item { Box { PhoneBubble(Modifier.fillMaxWidth(), c.phone_no, false, mainActivity) } }
            item {
                MessageBubble2(Modifier.fillMaxWidth(), Color.White) {
                    // Tapping the landline number runs DialLandlineAction with that number.
                    Text(c.landline, Modifier.clickable(onClick = DialLandlineAction(mainActivity, c.landline)).padding(8.dp))
                }
            }
        }
    }
}
