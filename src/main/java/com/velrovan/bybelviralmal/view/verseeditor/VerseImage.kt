/*
 * Turns a verse into a picture in two screens and a drawing step. verseimage previews the verse on
 * each background and navigates to the editor with the tapped background's position and the
 * verse's book, chapter and verse. Imageedit rebuilds the same reference and text, lets the size
 * move between 10 and 40, and asks before leaving while edits are unsaved. Done calls
 * saveVersePicture, which writes a PNG to the app's files directory, and the saved dialog can pass
 * that file to sharePicture.
 */
package com.velrovan.bybelviralmal.view.verseeditor

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.VerseRef
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.*
import java.io.File

/** The verse and its reference in the chosen version, as drawn on a picture. */
private fun verseLines(context: Context, ref: VerseRef) =
    chosenBibleVersion(context).let { "${it.text(ref)}\n${it.title(ref)}" }

/** The backgrounds (utils.verseBackground) to put verse [index] of the chapter on; one opens the editor. */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?) {
    val ref = VerseRef.of(booknum, chapternum, index)
    Column {
        VerseTopBar("Verse Image", navController)
        LazyVerticalGrid(GridCells.Fixed(2)) {
            itemsIndexed(utils.verseBackground) { i, colour ->
                Box(Modifier.padding(6.dp).aspectRatio(1f).background(colour).clickable {
                    // The grid position i is the background index, and the editor looks it up
                    // again in the same utils.verseBackground list.
                    navController.navigate(Screen.imageEditor.withArgs("$i", "${ref.verse}", "${ref.book}", "${ref.chapter}"))
                }.padding(8.dp), Alignment.Center) {
                    // Tiles cap the text at seven lines with an ellipsis, so a long verse stays
                    // inside its square.
                    Text(verseLines(mainActivity, ref), color = Color.White, fontSize = 11.sp, maxLines = 7, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The verse on background [index], its size changed with minus and plus; done saves the picture. */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?) {
    val ref = VerseRef.of(booknum, chapternum, indextext)
    val text = verseLines(mainActivity, ref)
    // A missing or non-numeric index falls back to 0, and an out-of-range one is clamped. For
    // example, "9" with five backgrounds picks index 4.
    val colour = utils.verseBackground[(index?.toIntOrNull() ?: 0).coerceIn(utils.verseBackground.indices)]
    var size by remember { mutableStateOf(20) }
    // changed marks an edit that is not yet saved. It turns on the back handler and the leave
    // prompt, and saving clears it.
    var changed by remember { mutableStateOf(false) }
    var asking by remember { mutableStateOf(false) }
    var saved by remember { mutableStateOf<File?>(null) }
    val tab = utils.TabDevice(mainActivity)
    fun resize(by: Int) {
        // Each press moves the size by one and then clamps it. At 40 a plus press leaves 40 but
        // still marks the picture as changed.
        size = (size + by).coerceIn(10, 40)
        changed = true
    }
    // The system back press is caught only while changed is true; otherwise back leaves the screen
    // as usual.
    BackHandler(changed) { asking = true }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppTopBar("Edit Image", ComposableSingletonsBibleListScreen.backArrowIcon, { if (changed) asking = true else navController.popBackStack() })
        Box(Modifier.fillMaxWidth().aspectRatio(1f).background(colour).padding(16.dp), Alignment.Center) {
            Text(text, color = Color.White, fontSize = size.sp, textAlign = TextAlign.Center)
        }
        val colours = ButtonDefaults.buttonColors(appColor.value)
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Button({ resize(-1) }, colors = colours) { (if (tab) tabletMinusLabel else minusLabel)() }
            Text("$size", Modifier.padding(horizontal = 16.dp))
            Button({ resize(1) }, colors = colours) { (if (tab) tabletPlusLabel else plusLabel)() }
        }
        Button({
            // Saving writes the file even when nothing changed, then clears changed so that
            // leaving no longer asks.
            saved = saveVersePicture(mainActivity, ref, colour, text, size)
            changed = false
        }) { doneCheckIcon(); Text("Done") }
    }
    if (asking) AlertDialog(
        onDismissRequest = { asking = false },
        title = emptyTitle,
        text = { Text("Leave without saving the picture?") },
        confirmButton = { TextButton({ asking = false; navController.popBackStack() }, content = exitLabel) },
        dismissButton = { TextButton({ asking = false }, content = cancelLabel) }
    )
    // The saved dialog shows the file name and a banner. Share closes the dialog before opening
    // the chooser with the file and the verse text.
    saved?.let { file ->
        AlertDialog(
            onDismissRequest = { saved = null },
            title = { Text("Picture saved") },
            text = { Column { Text(file.name); ads_Controller().NormalBannerAdView_CustomShare(mainActivity, BannerAdStaus.MutipleBanner) } },
            confirmButton = { TextButton({ saved = null; sharePicture(mainActivity, file, text) }) { Text("Share") } },
            dismissButton = { TextButton({ saved = null }) { Text("Close") } }
        )
    }
}

/** Draws [text] at [size] (sp on a 360 dp wide preview) on [colour] and writes a 1080 px PNG to the app's files. */
fun saveVersePicture(context: Context, ref: VerseRef, colour: Color, text: String, size: Int): File {
    val px = 1080
    val bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(colour.toArgb())
    // The text size in px is size times 3, the ratio of 1080 to 360, so the default 20 draws at 60
    // px.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.WHITE; textSize = size * 3f }
    // Lines wrap within 1080 - 96 = 984 px and are centred. The translate then moves the block 48
    // px in, half that margin, and down by half the leftover height, so it sits centred both ways.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, px - 96).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
    canvas.translate(48f, (px - layout.height) / 2f)
    layout.draw(canvas)
    // The name depends only on book, chapter and verse, so saving the same verse again replaces
    // the earlier file whatever the background or size.
    return File(context.filesDir, "verse_${ref.book}_${ref.chapter}_${ref.verse}.png").apply {
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Hands the saved picture [file] to other apps through the app's FileProvider, with the verse [text]. */
private fun sharePicture(context: Context, file: File, text: String) = context.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, text)
        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null)
)
