/*
 * Builds the library from Room data that is read once: each non-empty group becomes a titled
 * section of one lazy list, verse rows open their actions in place, other rows navigate, and a
 * banner ad sits below.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.VerseRef
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.librarySelection
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen

/** What the user saved: verses (opening their actions), quotes, images, videos and churches. */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {
    val db = AppDatabase.get(mainActivity)
    // remember with no keys runs the query only on first composition, not on later recompositions.
    val quotes = remember { db.textFavouriteDao().all() }
    // Maps each of the four kinds to its rows; getValue below needs exactly these keys.
    val kinds = remember { listOf("verse", "image", "video", "church").associateWith { db.libraryDao().byKind(it) } }
    // Holds the itemKey of the verse card that shows its actions, so only one card is open at a
    // time.
    var open by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        VerseTopBar("My Library", navController)
        LazyColumn(Modifier.weight(1f)) {
            if (quotes.isEmpty() && kinds.values.all { it.isEmpty() }) item { Text("Nothing saved yet", Modifier.padding(16.dp)) }
            section("Verses", kinds.getValue("verse")) { _, item ->
                val (b, c, v) = item.itemKey.split(":").map { it.toInt() }
                VerseCard(mainActivity, navController, VerseRef(b, c, v), open == item.itemKey) { open = item.itemKey }
            }
            // i is the quote's position in quotes, and it is passed as the fav route argument.
            section("Quotes", quotes) { i, q -> Entry("${q.text}\n${q.author}") { navController.navigate(Screen.fav.withArgs("$i")) } }
            section("Images", kinds.getValue("image")) { i, item -> Entry(item.title) { navController.navigate(Screen.wallapaperfav.withArgs("$i")) } }
            section("Videos", kinds.getValue("video")) { _, item ->
                Entry(item.title) {
                    // The tapped row goes into the shared librarySelection before navigating, and
                    // an empty image becomes "none" in the route.
                    librarySelection = item
                    navController.navigate(Screen.videofav.withArgs(item.image.ifEmpty { "none" }, item.itemKey))
                }
            }
            section("Churches", kinds.getValue("church")) { _, item ->
                Entry("${item.title}\n${item.detail}") {
                    librarySelection = item
                    navController.navigate(Screen.churchDescriptionFromLib.route)
                }
            }
        }
        ads_Controller().CollapsibleBannerAdView_My_Libarary(mainActivity, BannerAdStaus.MutipleBanner)
    }
}

private fun <T> LazyListScope.section(title: String, list: List<T>, row: @Composable (Int, T) -> Unit) {
    if (list.isEmpty()) return
    item { Text(title, Modifier.padding(12.dp), appColor.value, fontWeight = FontWeight.Bold) }
    itemsIndexed(list) { i, x -> row(i, x) }
}

/**
 * padding comes after clickable, so the padded margin also takes taps across the full width.
 */
@Composable
private fun Entry(text: String, onClick: () -> Unit) = Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp))
