package com.velrovan.bybelviralmal.view.image

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.*
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import com.velrovan.bybelviralmal.Entity.ApiEntity.TextQuote
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.view.AppTopBar

/** The top bar of the quote, image and video screens: a back arrow, the title and [actions]. */
@Composable
fun BackTopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) =
    AppTopBar(title, { Icon(Icons.Default.KeyboardArrowLeft, "Back", tint = Color.White) }, onBack, actions)

/** A picture with its title below; a tap opens it. */
@Composable
fun ImageTile(url: String, title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(modifier.padding(6.dp).clickable(onClick = onClick)) {
        AsyncImage(url, title, Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
        Text(title, Modifier.padding(4.dp), fontWeight = FontWeight.Bold)
    }
}

/** Pictures (url to title) in two columns; a tap passes the picture's position to [onOpen]. */
@Composable
fun ImageGrid(entries: List<Pair<String, String>>, modifier: Modifier, onOpen: (Int) -> Unit) {
    LazyVerticalGrid(GridCells.Fixed(2), modifier.fillMaxSize(), contentPadding = PaddingValues(6.dp)) {
        itemsIndexed(entries) { i, (url, title) -> ImageTile(url, title) { onOpen(i) } }
    }
}

/** An icon with its label below it, in an equal share of the row. */
@Composable
fun RowScope.LabeledAction(icon: ImageVector, label: String, onClick: () -> Unit) {
    Column(Modifier.weight(1f).clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null)
        Text(label, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

/** Saves [item] to the library, or removes it when it is there already; returns whether it is saved now. */
fun toggleSaved(dao: LibraryDao, item: library_item): Boolean {
    val saved = dao.isSaved(item.kind, item.itemKey)
    if (saved) dao.remove(item.kind, item.itemKey) else dao.save(item)
    return !saved
}

/** Makes [quote] a favourite, or removes it from the favourites; returns whether it is a favourite now. */
fun toggleQuoteFavourite(dao: TextFavouriteDao, quote: TextQuote): Boolean {
    val saved = dao.all().any { it.text_id == quote.id }
    if (saved) dao.delete(quote.id) else dao.insert(textfavourite(author = quote.author, text_id = quote.id, text = quote.text))
    return !saved
}

fun toast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

/** The picture at [url] as a software bitmap, loaded by coil; null when it cannot be loaded. */
suspend fun loadBitmap(context: Context, url: String): Bitmap? =
    (context.imageLoader.execute(ImageRequest.Builder(context).data(url).allowHardware(false).build()).drawable as? BitmapDrawable)?.bitmap

/** Makes the picture at [url] the device's wallpaper. */
suspend fun setAsWallpaper(context: Context, url: String) {
    val bitmap = loadBitmap(context, url) ?: return toast(context, "The image could not be loaded")
    WallpaperManager.getInstance(context).setBitmap(bitmap)
    toast(context, "Wallpaper set")
}
