/*
 * Two screens play the chapter of currentVerse: one embeds the shared audio player under a title
 * row, the other reads the verses aloud through Android text to speech. ChapterReader owns the
 * TextToSpeech engine and writes the verse it is speaking into a Compose state. The list reads
 * that state to shade the row, and the previous and next buttons read it to step from there. Each
 * finished utterance starts the next verse, so reading runs to the chapter's end unless stopped.
 */
package com.velrovan.bybelviralmal.view

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import java.util.Locale

/** The current verse's chapter as "Book chapter". */
private fun chapterTitle(context: Context) =
    currentVerse.value.let { "${chosenBibleVersion(context).book(it)?.name} ${it.chapter}" }

/** Plays the chapter of utils.audioLinkOfChapter (set by the Listen action). */
@Composable
fun audiobible(mainActivity: MainActivity, navController: NavHostController) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(chapterTitle(mainActivity), Modifier.weight(1f).padding(16.dp), fontWeight = FontWeight.Bold)
            IconButton({ navController.popBackStack() }, content = ComposableSingletonsAudiobible.cancelIcon)
        }
        ComposableSingletonsAudiobible.chapterPlayer()
    }
}

/** Reads the current verse's chapter aloud, verse after verse, from its first verse. */
@Composable
fun texttospeech(mainActivity: MainActivity, navController: NavHostController) {
    val version = chosenBibleVersion(mainActivity)
    // Without a chapter for the current verse, the screen draws nothing.
    val chapter = version.chapter(currentVerse.value) ?: return
    val index = remember { mutableStateOf(0) }
    // Remembered together with index, so recomposition keeps one engine and one position; the
    // effect below shuts the engine down when the screen leaves composition.
    val reader = remember { ChapterReader(mainActivity, chapter.verses, Locale(version.language), index) }
    DisposableEffect(Unit) { onDispose { reader.tts.shutdown() } }
    Column(Modifier.fillMaxSize()) {
        AppTopBar(chapterTitle(mainActivity), ComposableSingletonsTexttospeech.whiteCloseIcon, { navController.popBackStack() })
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(chapter.verses) { i, text ->
                val shade = if (i == index.value) appColor.value.copy(alpha = 0.15f) else Color.Transparent
                // Verse numbers count from chapter.first, so with first 5 the third row reads "7
                // …".
                Text("${chapter.first + i} $text", Modifier.fillMaxWidth().background(shade).padding(12.dp))
            }
        }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
            // Out-of-range steps, such as previous on the first verse, are ignored by speak.
            IconButton({ reader.speak(index.value - 1) }, content = ComposableSingletonsTexttospeech.previousArrowIcon)
            IconButton({ reader.tts.stop() }, content = if (utils.TabDevice(mainActivity)) ComposableSingletonsTexttospeech.filledCloseIcon else ComposableSingletonsTexttospeech.roundedCloseIcon)
            IconButton({ reader.speak(index.value + 1) }, content = ComposableSingletonsTexttospeech.nextArrowIcon)
        }
    }
}

/** Speaks [verses] from [index] on, one utterance each; the verse being spoken is kept in [index]. */
class ChapterReader(context: Context, private val verses: List<String>, private val language: Locale, private val index: MutableState<Int>) :
    UtteranceProgressListener(), TextToSpeech.OnInitListener {
    val tts = TextToSpeech(context, this)

    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) return
        tts.setLanguage(language)
        tts.setOnUtteranceProgressListener(this)
        // Reading starts at whatever index holds, which is 0 for a newly composed screen.
        speak(index.value)
    }

    fun speak(i: Int) {
        if (i !in verses.indices) return
        index.value = i
        // QUEUE_FLUSH drops any verse still queued or speaking, and the verse's index becomes the
        // utterance id that onDone reads back.
        tts.speak(verses[i], TextToSpeech.QUEUE_FLUSH, null, "$i")
    }

    override fun onStart(utteranceId: String) {}
    /**
     * Chains to the next verse: after id "4" finishes, verse 5 starts; after the last verse, speak
     * finds the index out of range and the chain ends.
     */
    override fun onDone(utteranceId: String) = speak(utteranceId.toInt() + 1)
    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String) {}
}
