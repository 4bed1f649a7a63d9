/*
 * Builds the home screen and the app menus from two fixed lists of label and route pairs, plus the
 * exit confirmation dialog. The home screen takes its entries from a home view model. It then
 * either hands off to the seventh theme's home or lays the entries out as a two-column grid of
 * cards above a banner ad. Both menu screens share one private list that concatenates the area and
 * setting entries and leaves tap handling to its caller, so the home variant can also record the
 * chosen route. Every tap ends in a navigate call on the shared NavHostController.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.home.homeViewmodel
import com.velrovan.bybelviralmal.view.home.homeViewmodel_Factory

/** Label and route of each area of the app, as the home screen and the menus list them. */
val appAreas: List<Pair<String, String>> = listOf(
    "Daily Verse" to Screen.daily_verse.route,
    "Bible Versions" to Screen.bibleList.route,
    "Popular Verses" to Screen.popularverseCategory.route,
    "My Library" to Screen.mylib.route,
    "Reading Plans" to Screen.readingplanshome.route,
    "Calendar" to Screen.CalendarScreen.route,
    "Alarms" to Screen.alarmHome.route,
    "Quotes" to Screen.quotes.route,
    "Videos" to Screen.videocategory.route,
    "Miracle Prayers" to Screen.miracelHome.route,
    "Praises" to Screen.praisesHome.route,
    "Prayer Requests" to Screen.requestView.route,
    "Bible Stories" to Screen.bibleStoryHome.route,
    "Nearby Churches" to Screen.nearbyChurchHome.route,
    "Bible Products" to Screen.productHome.route,
    "Music Player" to Screen.musicplayer.route,
)

/** Label and route of each setting and information screen, as the menus list them. */
val appSettingEntries: List<Pair<String, String>> = listOf(
    "Settings" to Screen.settings.route,
    "Theme Colour" to Screen.themeColor.route,
    "Notifications" to Screen.notificationSettings.route,
    "Notification History" to Screen.notificationHistory.route,
    "Font Size" to Screen.fontDecoration.route,
    "Rate Us" to Screen.rateUs.route,
    "Reset" to Screen.reset.route,
    "Survey" to Screen.survey.route,
    "Login" to Screen.login.route,
    "My Activity" to Screen.appActivity.route,
    "Subscription" to Screen.subscription.route,
    "Donate" to Screen.fundDonation.route,
    "About Us" to Screen.AboutUs.route,
    "Privacy and Terms" to Screen.privacyAndTerms.route,
    "Talk to Support" to Screen.talkToSupport.route,
    "Feedback" to Screen.feedback.withArgs("Menu"),
)

/** The home screen: a top bar and one entry per area, or the seventh theme's home when chosen. */
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The application context is captured rather than the activity, so the view model built below
    // is handed a context that does not belong to this activity.
    val context = LocalContext.current.applicationContext
    // The initializer runs only when the current ViewModelStoreOwner has no homeViewmodel yet, so
    // recompositions reuse the same instance instead of calling the factory again.
    val viewModel: homeViewmodel = viewModel { homeViewmodel_Factory.create { context }.get() }
    // With theme seven the other home screen is composed in place of this one, and the early
    // return keeps this screen's scaffold from being drawn as well.
    if (viewModel.isThemeSeven()) {
        themeSeventHomeScreen(mainActivity, navController)
        return
    }
    Scaffold(topBar = {
        AppTopBar(
            stringResource(R.string.app_name),
            navigationIcon = { Icon(Icons.Default.Menu, contentDescription = "Menu", tint = Color.White) },
            onNavigation = { navController.navigate(Screen.hambarMenuScreen.route) }
        )
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // Two fixed columns; weight(1f) gives the grid only the height the banner ad below
            // leaves, so the ad stays on screen however many entries there are.
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.weight(1f), contentPadding = PaddingValues(8.dp)) {
                // Each entry destructures into a label and a route, and a tap on its card
                // navigates straight to that route.
                items(viewModel.areas) { (label, route) ->
                    Card(
                        Modifier.padding(6.dp).fillMaxWidth().height(72.dp).clickable { navController.navigate(route) },
                        backgroundColor = appColor.value.copy(alpha = 0.12f)
                    ) {
                        Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(label, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
            ads_Controller().CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(mainActivity, BannerAdStaus.MutipleBanner)
        }
    }
}

/** Asks before leaving the app from home; holds the close-app ad slot. */
@Composable
fun ExitAppDialog(mainActivity: MainActivity, visible: MutableState<Boolean>) {
    // Remembered so the flag handed to the close-app ad view survives recompositions of the
    // dialog; it starts as false each time the dialog enters composition.
    val adsLoaded = remember { mutableStateOf(false) }
    // The caller owns visibility: dismissing or Cancel only set visible to false, while Exit
    // finishes the activity without touching it.
    AlertDialog(
        onDismissRequest = { visible.value = false },
        title = { Text(stringResource(R.string.app_name)) },
        text = {
            Column {
                Text("Do you want to close the app?")
                ads_Controller().CloseApp_Popup_Ads_View(mainActivity, BannerAdStaus.MutipleBanner, adsLoaded)
            }
        },
        confirmButton = { TextButton(onClick = { mainActivity.finish() }) { Text(stringResource(R.string.label_exit)) } },
        dismissButton = { TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.label_cancel)) } }
    )
}

/** The menu of every area and setting. */
@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    // Navigates to the tapped route and does nothing else.
    MenuList(navController) { route -> navController.navigate(route) }
}

/** The home screen's menu; the entry picked is kept in [seldownloadurl] as it opens. */
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, seldownloadurl: MutableState<String>) {
    // The route is written to seldownloadurl before navigating, so the caller's state already
    // holds it when navigation happens.
    MenuList(navController) { route ->
        seldownloadurl.value = route
        navController.navigate(route)
    }
}

/**
 * Shared body of both menus: a back-arrow top bar that pops the back stack and one divided row per
 * entry. Taps are delegated to open, so each menu decides what choosing a route does.
 */
@Composable
private fun MenuList(navController: NavHostController, open: (String) -> Unit) {
    Scaffold(topBar = {
        AppTopBar(
            "Menu",
            navigationIcon = { Icon(Icons.Default.KeyboardArrowLeft, contentDescription = "Back", tint = Color.White) },
            onNavigation = { navController.popBackStack() }
        )
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Areas come first, then settings: 16 of each, so 32 rows, with Feedback last; its
            // route is built with withArgs("Menu").
            items(appAreas + appSettingEntries) { (label, route) ->
                Text(label, Modifier.fillMaxWidth().clickable { open(route) }.padding(16.dp))
                // A divider follows every row, including the last.
                Divider()
            }
        }
    }
}
