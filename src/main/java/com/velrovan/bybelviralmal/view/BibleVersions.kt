/*
 * Picks and shows Bible verses in the user's chosen version, and holds the verse that the verse
 * tools act on. chosenBibleVersion resolves the stored version id, the version list screen writes
 * it, and VerseCard and VerseActions read it on every composition. VerseActions sets currentVerse
 * before navigating, since the audio and read-aloud screens take their verse from it rather than
 * from route arguments.
 */
package com.velrovan.bybelviralmal.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.AudioChapterLink
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.BibleContent
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.VerseRef
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.library_item
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.getNonScaledSp
import com.velrovan.bybelviralmal.navigation.Screen
import java.time.LocalDate
import java.util.Locale

/** Preference key of the Bible version the user chose. */
const val BIBLE_VERSION_KEY = "bibleVersion"

/** The verse that the verse tools (compare, image, audio, text to speech) act on. */
val currentVerse = mutableStateOf(VerseRef(43, 3, 16))

/**
 * Falls back to the first version when no id is stored or the stored id matches none of the
 * versions.
 */
fun chosenBibleVersion(context: Context) = BibleContent.get(context).let { bible ->
    bible.versions.find { it.id == utils.sharedHelper.getString(context, BIBLE_VERSION_KEY) } ?: bible.versions[0]
}

/** A top bar whose back arrow goes back one screen. */
@Composable
fun VerseTopBar(title: String, navController: NavHostController) =
    AppTopBar(title, ComposableSingletonsBibleListScreen.backArrowIcon, { navController.popBackStack() })

/**
 * Opens the system share chooser with the text as a plain-text extra and no chooser title.
 */
fun shareVerse(context: Context, text: String) = context.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
)

/** The versions in the user's language, or all after "All Languages"; Continue keeps the one picked. */
@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Once All Languages is pressed, the full list stays for the rest of this screen's
    // composition; nothing resets the flag.
    var all by remember { mutableStateOf(false) }
    // Starts on the current choice; the pick is kept only when Continue writes it, so leaving by
    // the back arrow keeps the old version.
    var picked by remember { mutableStateOf(chosenBibleVersion(mainActivity).id) }
    // Filtered by the device locale's language code unless all is set.
    val versions = BibleContent.get(mainActivity).versionsIn(Locale.getDefault().language, all)
    val colors = ButtonDefaults.buttonColors(appColor.value)
    Column(Modifier.fillMaxSize()) {
        VerseTopBar("Bible Versions", navController)
        Button({ all = true }, Modifier.padding(8.dp), colors = colors, content = ComposableSingletonsBibleListScreen.allLanguagesLabel)
        ComposableSingletonsBibleListScreen.spacerAboveList()
        LazyColumn(Modifier.weight(1f)) {
            items(versions) { v ->
                Row(Modifier.fillMaxWidth().clickable { picked = v.id }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(picked == v.id, { picked = v.id })
                    Column { Text(v.name, fontWeight = FontWeight.Bold); Text(v.languageName) }
                }
                ComposableSingletonsBibleListScreen.spacerBetweenVersions(this)
            }
            // An empty list shows a placeholder item instead of no rows.
            if (versions.isEmpty()) item { ComposableSingletonsBibleListScreen.noVersionsItem() }
        }
        ComposableSingletonsBibleListScreen.spacerBelowList()
        Button({
            utils.sharedHelper.putString(mainActivity, BIBLE_VERSION_KEY, picked)
            navController.popBackStack()
        }, Modifier.fillMaxWidth().padding(8.dp), colors = colors, content = ComposableSingletonsBibleListScreen.continueLabel)
    }
}

/** Today's verse in the chosen version, with the verse actions. */
@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    // The verse follows today's date through BibleContent.dailyVerse, so it changes when the
    // screen is composed on another day.
    val ref = BibleContent.get(mainActivity).dailyVerse(LocalDate.now())
    Column(Modifier.fillMaxSize()) {
        VerseTopBar("Daily Verse", navController)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Passed open, so the card shows the verse actions.
            VerseCard(mainActivity, navController, ref, true)
        }
        ads_Controller().CollapsibleBannerAdView_DailyVerse(mainActivity, BannerAdStaus.MutipleBanner)
    }
}

/** A verse in the chosen version; when [open], with its actions. */
@Composable
fun VerseCard(mainActivity: MainActivity, navController: NavHostController, ref: VerseRef, open: Boolean, onClick: () -> Unit = {}) {
    val version = chosenBibleVersion(mainActivity)
    Card(Modifier.fillMaxWidth().padding(8.dp).clickable(onClick = onClick), elevation = 4.dp) {
        Column(Modifier.padding(12.dp)) {
            Text(version.title(ref), color = appColor.value, fontWeight = FontWeight.Bold)
            // Text size comes from utils.default_fontSize, which applySavedSettings loads from the
            // stored font size.
            Text(version.text(ref), fontSize = getNonScaledSp(utils.default_fontSize))
            Text(version.name)
            if (open) VerseActions(mainActivity, navController, ref)
        }
    }
}

/**
 * FlowRow needs the opt-in to the experimental layout API; it wraps the seven buttons onto further
 * lines as width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun VerseActions(mainActivity: MainActivity, navController: NavHostController, ref: VerseRef) {
    val version = chosenBibleVersion(mainActivity)
    val library = AppDatabase.get(mainActivity).libraryDao()
    // Keyed on ref, so a different verse re-reads its saved state from the library table instead
    // of keeping the last verse's.
    var saved by remember(ref) { mutableStateOf(library.isSaved("verse", ref.key)) }
    var sharing by remember { mutableStateOf(false) }
    // The shared text is the verse, then its title and the version name in brackets on a second
    // line.
    val text = "${version.text(ref)}\n${version.title(ref)} (${version.name})"
    // Sets currentVerse first, because the audio and read-aloud screens read it when they compose.
    fun open(route: String) {
        currentVerse.value = ref
        navController.navigate(route)
    }
    FlowRow {
        TextButton({ sharing = true }) { Text("Share") }
        TextButton({ open(Screen.verseCompare.route) }) { Text("Compare") }
        TextButton({ open(Screen.commentview.withArgs("${ref.book}", "${ref.chapter}", "${ref.verse}")) }) { Text("Commentary") }
        // The image route takes its arguments as verse, book, chapter, unlike commentary's book,
        // chapter, verse.
        TextButton({ open(Screen.verseImageCategory.withArgs("${ref.verse}", "${ref.book}", "${ref.chapter}")) }) { Text("Image") }
        TextButton({
            // The audio player reads utils.audioLinkOfChapter when it builds its view, so the link
            // is set before navigating.
            utils.audioLinkOfChapter = AudioChapterLink("0", version.chapter(ref)?.audio ?: "")
            open(Screen.audiobible.route)
        }) { Text("Listen") }
        TextButton({ open(Screen.texttospeech.route) }) { Text("Read aloud") }
        TextButton({
            library.save(library_item(kind = "verse", itemKey = ref.key, title = version.title(ref), detail = version.text(ref)))
            // The button then disables itself; until ref changes, saved only goes from false to
            // true here.
            saved = true
        }, enabled = !saved) { Text(if (saved) "Saved" else "Save") }
    }
    // Both buttons close the dialog, and only the confirm button launches the share chooser.
    if (sharing) AlertDialog(
        onDismissRequest = { sharing = false },
        title = { Text("Share") },
        text = { Column { Text(text); ads_Controller().NormalBannerAdView_ShareBottomSheet(mainActivity, BannerAdStaus.MutipleBanner) } },
        confirmButton = { TextButton({ sharing = false; shareVerse(mainActivity, text) }) { Text("Share as text") } },
        dismissButton = { TextButton({ sharing = false }) { Text("Close") } }
    )
}
