/*
 * Shows one image of a category full size, with favourite, share, wallpaper and add-text actions.
 * The category and image are looked up by the route's ids. The favourite flag is read from and
 * written to the library table under the kind "image". Share opens a bottom sheet, and both system
 * back and the top bar's arrow go through backToRecordedScreen.
 */
package com.velrovan.bybelviralmal.view.image

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.Entity.ApiEntity.mediaContent
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BannerAdStaus
import com.velrovan.bybelviralmal.view.ads_Controller
import kotlinx.coroutines.launch

/** Back from the single image: to the screen recorded by setFindPrevious_Screen, else one screen back. */
fun backToRecordedScreen(navController: NavHostController) {
    // Finds the first graph destination whose route, cut at its first '/', equals the recorded
    // screen name, so a route with arguments compares by its leading part only.
    val recorded = navController.graph.firstOrNull { it.route?.substringBefore('/') == getFindPrevious_Screen() }?.route
    // popBackStack(route, false) returns false when that destination is not on the back stack;
    // then, or when nothing matched, a single pop is done.
    if (recorded == null || !navController.popBackStack(recorded, false)) navController.popBackStack()
}

/**
 * One image large: [value] is its category's id, [id] the image's id and [index] its position in the
 * category. Favourite, share, set as wallpaper and add text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {
    val context = LocalContext.current
    // Looked up once when the screen enters composition and kept across recompositions; null when
    // no category has the id [value].
    val category = remember { mediaContent(context).imageCategories.firstOrNull { it.id == value } }
    // With no matching category or image the composable returns early and draws nothing.
    val image = category?.images?.firstOrNull { it.id == id } ?: return
    val dao = remember { AppDatabase.get(context).libraryDao() }
    // Seeded under the same kind and key that the favourite toggle writes, so the heart matches
    // the stored state.
    var saved by remember { mutableStateOf(dao.isSaved("image", image.id)) }
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    BackHandler { backToRecordedScreen(navController) }
    ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Share image", fontWeight = FontWeight.Bold)
            Text("Share with an app", Modifier.fillMaxWidth().clickable {
                // Sends the image URL as the stream and its title as text, granting the receiving
                // app read access to that URI.
                val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image.url))
                    .putExtra(Intent.EXTRA_TEXT, image.title).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The new-task flag lets the chooser start even when this context is not an
                // activity.
                context.startActivity(Intent.createChooser(send, image.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                scope.launch { sheet.hide() }
            }.padding(vertical = 16.dp))
            ads_Controller().NormalBannerAdView_ShareBottomSheet(mainActivity, BannerAdStaus.MutipleBanner)
        }
    }) {
        Scaffold(topBar = { BackTopBar(image.title, { backToRecordedScreen(navController) }) }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                // weight(1f) gives the image all the height left above the action row, and Fit
                // keeps the whole frame visible.
                AsyncImage(image.url, image.title, Modifier.fillMaxWidth().weight(1f), contentScale = ContentScale.Fit)
                Row(Modifier.fillMaxWidth()) {
                    LabeledAction(if (saved) Icons.Default.Favorite else Icons.Default.FavoriteBorder, "Favourite") {
                        // The value returned by toggleSaved becomes the new state, which swaps the
                        // filled and outlined heart.
                        saved = toggleSaved(dao, library_item(kind = "image", itemKey = image.id, title = image.title, image = image.url))
                    }
                    LabeledAction(Icons.Default.Share, "Share") { scope.launch { sheet.show() } }
                    LabeledAction(Icons.Default.Home, "Set as wallpaper") { scope.launch { setAsWallpaper(context, image.url) } }
                    LabeledAction(Icons.Default.Edit, "Add text") {
                        // The editor gets the category and the image's position in it, not the
                        // image's id.
                        navController.navigate(Screen.textquoteseditor.withArgs(category.id, category.name, index))
                    }
                }
            }
        }
    }
}
