/*
 * Shows the quotes front page, with image categories and text quotes that can be marked favourite,
 * and the favourite quotes list. Favourites live in the text favourite table. The front page
 * mirrors the saved quote ids in a snapshot state list so the heart icons update right after a
 * toggle. The favourite list keeps two parallel lists, the database rows and the displayed verse
 * items, plus the selected position. A tap plays a sound through PlayQuoteAction, and a delete
 * updates the database and both lists together.
 */
package com.velrovan.bybelviralmal.view.image

import android.media.MediaPlayer
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.Entity.ApiEntity.mediaContent
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BannerAdStaus
import com.velrovan.bybelviralmal.view.ads_Controller
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.utils.Companion.verse
import kotlin.jvm.internal.Ref

/** The quotes front page: the image categories, each opening its images, and the text quotes. */
@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    val media = remember { mediaContent(context) }
    val dao = remember { AppDatabase.get(context).textFavouriteDao() }
    // A snapshot list of the saved quote ids, so adding or removing an id recomposes the affected
    // cards.
    val favourites = remember { dao.all().map { it.text_id }.toMutableStateList() }
    Scaffold(topBar = {
        BackTopBar("Quotes", { navController.popBackStack() }) {
            // The favourite quotes open at position 0.
            IconButton({ navController.navigate(Screen.fav.withArgs("0")) }) { Icon(Icons.Default.Favorite, "Favourite quotes", tint = Color.White) }
            IconButton({ navController.navigate(Screen.wallapaperfav.withArgs("-1")) }) { Icon(Icons.Default.Star, "Favourite images", tint = Color.White) }
        }
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            LazyColumn(Modifier.weight(1f).padding(8.dp)) {
                item { Text("Images", Modifier.padding(8.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp) }
                item {
                    LazyRow {
                        items(media.imageCategories) { c ->
                            ImageTile(c.images.first().url, c.name, Modifier.width(160.dp)) {
                                navController.navigate(Screen.imageshow.withArgs(c.id, c.name))
                            }
                        }
                    }
                }
                item { Text("Text Quotes", Modifier.padding(8.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp) }
                items(media.quotes) { q ->
                    val saved = q.id in favourites
                    Card(Modifier.fillMaxWidth().padding(6.dp)) {
                        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(q.text, fontSize = utils.default_fontSize.sp)
                                Text("- ${q.author}", fontWeight = FontWeight.Bold)
                            }
                            // toggleQuoteFavourite writes the change and returns the new state.
                            // The id list is updated to match.
                            IconButton({ if (toggleQuoteFavourite(dao, q)) favourites.add(q.id) else favourites.remove(q.id) }) {
                                Icon(if (saved) Icons.Default.Favorite else Icons.Default.FavoriteBorder, if (saved) "Remove favourite" else "Add favourite")
                            }
                        }
                    }
                }
            }
            // The banner sits below the list, which takes the remaining height through its weight.
            ads_Controller().ImageQuotesBottom_View(mainActivity, BannerAdStaus.MutipleBanner, Modifier)
        }
    }
}

/**
 * The favourite quotes, each on a background of utils.verseBackground; a tap plays a short sound and moves
 * that quote to the next background (PlayQuoteAction). [index] is the position to show first.
 */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val context = LocalContext.current
    val dao = remember { AppDatabase.get(context).textFavouriteDao() }
    // PlayQuoteAction rebuilds tempArray[i] from textQuotesFavourites[i]: both hold dao.all() in the same order.
    val textQuotesFavourites = remember { Ref.ObjectRef<List<textfavourite>>().apply { element = dao.all() } }
    val tempArray = remember {
        Ref.ObjectRef<SnapshotStateList<verse>>().apply {
            // Backgrounds are assigned in turn by position. With 3 backgrounds, the quote at
            // position 4 gets background 4 % 3 = 1.
            element = textQuotesFavourites.element.mapIndexed { i, f -> verse(f.author, "", f.text_id, f.text, i % utils.verseBackground.size) }.toMutableStateList()
        }
    }
    // Starts at the requested position. A non-numeric index gives null, so no quote is outlined.
    val selectedIndex = remember { Ref.ObjectRef<MutableState<Int?>>().apply { element = mutableStateOf(index.toIntOrNull()) } }
    // MediaPlayer.create returns null when it fails, so an empty player is used instead. It is
    // released when the screen leaves the composition.
    val player = remember { MediaPlayer.create(context, R.raw.quote_tap) ?: MediaPlayer() }
    DisposableEffect(Unit) { onDispose { player.release() } }
    // The first visible item is clamped into the list. Index "9" with 4 quotes scrolls to 3. An
    // empty list or a non-numeric index gives 0.
    val listState = rememberLazyListState((index.toIntOrNull() ?: 0).coerceIn(0, maxOf(0, tempArray.element.size - 1)))
    Scaffold(topBar = { BackTopBar("Favourite Quotes", { navController.popBackStack() }) }) { padding ->
        if (tempArray.element.isEmpty()) Text("No favourite quotes yet", Modifier.padding(padding).padding(16.dp))
        LazyColumn(Modifier.padding(padding).fillMaxSize(), listState) {
            itemsIndexed(tempArray.element) { i, v ->
                val shape = RoundedCornerShape(8.dp)
                Box(
                    Modifier.fillMaxWidth().padding(8.dp)
                        .border(if (selectedIndex.element.value == i) 3.dp else 0.dp, Color.White, shape)
                        .background(utils.verseBackground[v.indeximage], shape)
                        .clickable(onClick = PlayQuoteAction(player, selectedIndex, i, tempArray, textQuotesFavourites))
                        .padding(24.dp)
                ) {
                    Column(Modifier.padding(end = 40.dp)) {
                        Text(v.text, color = Color.White, fontSize = (utils.default_fontSize + 2).sp)
                        Text("- ${v.author}", color = Color.White, fontWeight = FontWeight.Bold)
                    }
                    IconButton({
                        // The row is deleted from the database first, and then the displayed item
                        // is removed, which recomposes the list.
                        dao.delete(v.id)
                        tempArray.element.removeAt(i)
                        // Reloaded so the database rows again line up by position with tempArray
                        // after the removal.
                        textQuotesFavourites.element = dao.all()
                        // Positions shift after a removal, so the selection is cleared rather than
                        // left pointing at another quote.
                        selectedIndex.element.value = null
                    }, Modifier.align(Alignment.TopEnd)) { Icon(Icons.Default.Delete, "Remove favourite", tint = Color.White) }
                }
            }
        }
    }
}
