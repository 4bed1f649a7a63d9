/*
 * Shows the favourite images from the library table, either as a grid or one image at full size.
 * open holds the row shown large. It starts at the route index when that is a valid position, and
 * a tap in the grid sets it.
 */
package com.velrovan.bybelviralmal.view.wallpaper

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.view.image.*

/** The favourite images, newest first; the one at [index] (if any) is shown large, as is any one tapped. */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val context = LocalContext.current
    val favourites = remember { AppDatabase.get(context).libraryDao().byKind("image") }
    // A non-numeric index becomes -1, which getOrNull turns into null, so the grid shows first.
    // For example, "2" with three favourites opens the third.
    var open by remember { mutableStateOf(favourites.getOrNull(index.toIntOrNull() ?: -1)) }
    val shown = open
    // Back and the top bar arrow first close the large image, and they leave the screen only when
    // the grid is showing.
    BackHandler(shown != null) { open = null }
    Scaffold(topBar = { BackTopBar(shown?.title ?: "Favourite Images", { if (shown != null) open = null else navController.popBackStack() }) }) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        when {
            shown != null -> AsyncImage(shown.image, shown.title, modifier, contentScale = ContentScale.Fit)
            favourites.isEmpty() -> Text("No favourite images yet", modifier.padding(16.dp))
            else -> ImageGrid(favourites.map { it.image to it.title }, modifier) { open = favourites[it] }
        }
    }
}
