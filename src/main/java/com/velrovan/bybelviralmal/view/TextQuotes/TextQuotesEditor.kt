/*
 * Lets the user type text over one image of a category and save the result as a PNG in the app's
 * files. The screen finds the image from the category id and the index string. It shows the image
 * with the text laid over it, with a slider for the size. Save starts a coroutine that calls
 * saveTextOnImage, which loads the bitmap, scales the text to match the preview and writes a new
 * file.
 */
package com.velrovan.bybelviralmal.view.TextQuotes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.Entity.ApiEntity.mediaContent
import com.velrovan.bybelviralmal.view.image.*
import kotlinx.coroutines.launch
import java.io.File

/** Text typed over the image at [index] of a category, in a chosen size, saved as a PNG in the app's files. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) {
    val context = LocalContext.current
    val image = remember {
        // A non-numeric index becomes -1, which getOrNull turns into null. A missing category or
        // image also gives null.
        mediaContent(context).imageCategories.firstOrNull { it.id == imagecategoryid }?.images?.getOrNull(index.toIntOrNull() ?: -1)
    } ?: return
    var text by remember { mutableStateOf("") }
    // The size is in sp, starting at 24, and the slider keeps it between 12 and 48.
    var size by remember { mutableFloatStateOf(24f) }
    val scope = rememberCoroutineScope()
    Scaffold(topBar = {
        BackTopBar(imagecategoryname, { navController.popBackStack() }) {
            // The scope ends when the screen leaves composition, which cancels a save still
            // running.
            TextButton({ scope.launch { saveTextOnImage(context, image.url, text, size) } }) { Text("Save", color = Color.White) }
        }
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // A width-to-height ratio of 1.5, with the image cropped to fill that box.
            Box(Modifier.fillMaxWidth().aspectRatio(1.5f), contentAlignment = Alignment.Center) {
                AsyncImage(image.url, image.title, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                // The preview text is centred over the image, as the saved bitmap centres it.
                Text(text, color = Color.White, fontSize = size.sp, textAlign = TextAlign.Center)
            }
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(top = 16.dp), label = { Text("Your text") })
            Text("Font size: ${size.toInt()}", Modifier.padding(top = 16.dp))
            Slider(size, { size = it }, valueRange = 12f..48f)
        }
    }
}

/** Draws [text] centred on the picture at [url] and saves it to the app's files; refuses empty text. */
suspend fun saveTextOnImage(context: Context, url: String, text: String, size: Float) {
    // Text that is empty or only whitespace is refused with a toast, and no file is written.
    if (text.isBlank()) return toast(context, "Type some text first")
    // The copy is made because a Canvas can only draw on a mutable bitmap.
    val bitmap = loadBitmap(context, url)?.copy(Bitmap.Config.ARGB_8888, true)
        ?: return toast(context, "The image could not be loaded")
    val metrics = context.resources.displayMetrics
    // The preview shows the text over a screen-wide image: keep that proportion on the bitmap.
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textAlign = Paint.Align.CENTER
        // The sp size is converted to screen pixels, then scaled by the bitmap-to-screen width
        // ratio. For example, 24sp at scaledDensity 3 is 72px; on a 540px-wide bitmap with a
        // 1080px-wide screen, that becomes 36px.
        textSize = size * metrics.scaledDensity * bitmap.width / metrics.widthPixels
    }
    val canvas = Canvas(bitmap)
    val lines = text.lines()
    lines.forEachIndexed { i, line ->
        canvas.drawText(line, bitmap.width / 2f, bitmap.height / 2f + (i - (lines.size - 1) / 2f) * paint.textSize * 1.2f, paint)
    }
    // The millisecond timestamp gives each save its own file name, so earlier saves are kept.
    val file = File(context.filesDir, "quote_${System.currentTimeMillis()}.png")
    // PNG is lossless, so the quality value has no effect.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    toast(context, "Saved")
}
