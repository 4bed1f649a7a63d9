/*
 * Browses and plays videos. The category grid leads to one category's grid, and a tap there passes
 * the video's position and the category name to the player, which finds the category again by
 * name. Favourites are the library rows of kind video, turned back into VideoItem values.
 * VideoPlayer keeps one ExoPlayer for as long as it stays composed, swaps the media item when the
 * index changes, and saves or unsaves the current video in the library.
 */
package com.velrovan.bybelviralmal.view.video

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.*
import com.google.android.exoplayer2.ui.PlayerView
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.Entity.ApiEntity.*
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BannerAdStaus
import com.velrovan.bybelviralmal.view.ads_Controller
import com.velrovan.bybelviralmal.view.image.*

/** The video categories; the heart opens the favourite videos. */
@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    val context = LocalContext.current
    val categories = remember { mediaContent(context).videoCategories }
    Scaffold(topBar = {
        BackTopBar("Videos", { navController.popBackStack() }) {
            IconButton({
                // favvideoplaydemo reads librarySelection, so clearing it here leaves no selection
                // and playback starts from the first favourite.
                librarySelection = null
                navController.navigate(Screen.videofav.withArgs("none", "none"))
            }) { Icon(Icons.Default.Favorite, "Favourite videos", tint = Color.White) }
        }
    }) { padding ->
        ImageGrid(categories.map { it.videos.first().thumbnail to it.name }, Modifier.padding(padding)) {
            // it is the grid position, and it matches categories because the grid is built from
            // that list in the same order.
            navController.navigate(Screen.videoshow.withArgs(categories[it].id, categories[it].name))
        }
    }
}

/** The videos of one category; a tap plays it. */
@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    val context = LocalContext.current
    val category = remember { mediaContent(context).videoCategories.firstOrNull { it.id == category_id } }
    Scaffold(topBar = { BackTopBar(category_name.orEmpty(), { navController.popBackStack() }) }) { padding ->
        val videos = category?.videos.orEmpty()
        ImageGrid(videos.map { it.thumbnail to it.title }, Modifier.padding(padding)) {
            // videoplaydemo finds its list by name with firstOrNull, so when two categories share
            // a name, the first one wins.
            navController.navigate(Screen.videoplay.withArgs(it.toString(), videos[it].id, category!!.name))
        }
    }
}

/** Plays the video at [index] of the category named [category_name1]. */
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name1: String?) {
    val context = LocalContext.current
    val videos = remember { mediaContent(context).videoCategories.firstOrNull { it.name == category_name1 }?.videos.orEmpty() }
    // A missing or non-numeric index starts at 0. An unknown name gives an empty list, and the
    // player then shows its empty text.
    VideoPlayer(mainActivity, navController, category_name1.orEmpty(), videos, index?.toIntOrNull() ?: 0)
}

/** Plays the favourite videos, from the one that My Library opened (librarySelection), else from the first. */
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    val context = LocalContext.current
    val videos = remember {
        // Each row is built from itemKey, title, image and detail, the fields that VideoPlayer
        // fills from id, title, thumbnail and URL when it saves a video.
        AppDatabase.get(context).libraryDao().byKind("video").map { VideoItem(it.itemKey, it.title, it.image, it.detail) }
    }
    val selection = librarySelection?.takeIf { it.kind == "video" }
    // With no matching selection, indexOfFirst gives -1, and VideoPlayer's range check turns that
    // into 0, the first favourite.
    VideoPlayer(mainActivity, navController, "Favourite Videos", videos, videos.indexOfFirst { it.id == selection?.itemKey })
}

/**
 * ExoPlayer on videos[index], starting at [start] (the first when out of range). Previous and Next move the
 * index and stop at the ends of the list.
 */
@Composable
private fun VideoPlayer(mainActivity: MainActivity, navController: NavHostController, title: String, videos: List<VideoItem>, start: Int) {
    val context = LocalContext.current
    val dao = remember { AppDatabase.get(context).libraryDao() }
    var index by remember { mutableIntStateOf(if (start in videos.indices) start else 0) }
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    val video = videos.getOrNull(index)
    // The effect is keyed on the video, so Previous and Next restart it, and it loads and plays
    // the new item. An empty list gives a null video and nothing is loaded.
    LaunchedEffect(video) {
        if (video == null) return@LaunchedEffect
        player.setMediaItem(MediaItem.fromUri(video.url))
        player.prepare()
        player.play()
    }
    Scaffold(topBar = { BackTopBar(title, { navController.popBackStack() }) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (video == null) Text("No videos yet", Modifier.padding(16.dp)) else {
                AndroidView({ PlayerView(it).apply { this.player = player } }, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                Text(video.title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
                // The saved flag is read from the database again for each video id, so every video
                // shows its own heart state.
                var saved by remember(video.id) { mutableStateOf(dao.isSaved("video", video.id)) }
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
                    // The buttons disable at the ends of the list, so index stays within it.
                    TextButton({ index-- }, enabled = index > 0) { Text("Previous") }
                    IconButton({
                        // The Boolean that toggleSaved returns becomes the heart's filled or
                        // outlined state.
                        saved = toggleSaved(dao, library_item(kind = "video", itemKey = video.id, title = video.title, image = video.thumbnail, detail = video.url))
                    }) { Icon(if (saved) Icons.Default.Favorite else Icons.Default.FavoriteBorder, "Favourite") }
                    TextButton({ index++ }, enabled = index < videos.lastIndex) { Text("Next") }
                }
            }
            Spacer(Modifier.weight(1f))
            ads_Controller().CollapsibleBannerAdView_Video_Player_Screen(mainActivity, BannerAdStaus.MutipleBanner)
        }
    }
}
