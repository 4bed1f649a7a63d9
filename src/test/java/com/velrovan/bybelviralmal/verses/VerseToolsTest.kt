/*
 * Runs MainActivity under Robolectric and checks the verse tools against data read back from
 * BibleContent. Those tools are version choice, popular categories, comparison, commentary, image
 * making, My Library, audio and text-to-speech. Because expected text is computed from
 * BibleContent and today's date instead of being fixed, the tests hold on any day. Navigation
 * waits once for the home screen in open; later jumps use go directly. The last test calls
 * BibleContent alone to pin the rules behind the screens: how the daily verse is chosen and how
 * versions are filtered by language.
 */
package com.velrovan.bybelviralmal.verses

import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.BibleContent
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.VerseRef
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.chosenBibleVersion
import com.velrovan.bybelviralmal.view.utils
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class VerseToolsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Re-read from the current activity on each use, so it works only after the rule has launched
     * MainActivity.
     */
    private val bible get() = BibleContent.get(rule.activity)
    private val today get() = bible.dailyVerse(LocalDate.now())
    private val john316 = VerseRef(43, 3, 16)

    private fun open(route: String) {
        // Waits up to 5000 ms for the home screen's text, so navigation starts only once the first
        // screen has composed.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Read the Bible").fetchSemanticsNodes().isNotEmpty() }
        go(route)
    }
    private fun go(route: String) = rule.runOnIdle { rule.activity.navController.navigate(route) }
    private fun click(text: String) = rule.onNodeWithText(text, substring = true).performClick()
    /**
     * Returns a boolean rather than asserting, so callers can assert either presence or absence.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * The !! makes the check fail outright when no destination is current.
     */
    private fun route() = rule.runOnIdle { rule.activity.navController.currentDestination?.route!! }

    @Test
    fun aVersionChosenThroughTheListShowsTheDailyVerseInIt() {
        open(Screen.bibleList.route)
        assertTrue(shown("World English Bible"))
        // Until "All Languages" is chosen, only versions in the user's language are listed; the
        // last test checks the same rule through versionsIn.
        assertFalse(shown("Statenvertaling"))
        click("All Languages")
        click("Statenvertaling")
        click("Continue")
        assertEquals(Screen.onboard.route, route())
        go(Screen.daily_verse.route)
        // The expected text comes from version "sv" for today's verse, so the check does not
        // depend on the date.
        assertTrue(shown(bible.versions.first { it.id == "sv" }.text(today)))
    }

    @Test
    fun aPopularCategoryListsItsVersesAndCompareShowsOneInEveryVersion() {
        open(Screen.popularverseCategory.route)
        click("Love")
        assertTrue(shown("John 3:16") && shown("John 3:17"))
        click("John 3:16")
        click("Compare")
        bible.versions.forEach { rule.onNodeWithText(it.text(john316)).assertExists() }
    }

    @Test
    fun commentaryShowsForAVerseThatHasItAndSaysSoForOneThatHasNot() {
        open(Screen.commentview.withArgs("43", "3", "16"))
        // getValue throws if the commentary map has no entry for John 3:16, so the data must
        // contain one.
        assertTrue(shown(bible.commentary.getValue(john316)))
        go(Screen.commentview.withArgs("43", "3", "17"))
        assertTrue(shown("There is no commentary on this verse."))
    }

    @Test
    fun anImageIsMadeWithALargerFontAskedAboutOnLeavingAndSaved() {
        open(Screen.verseImageCategory.withArgs("16", "43", "3"))
        // Index 1 takes the second node that carries the verse's opening words.
        rule.onAllNodesWithText("For God so loved", substring = true)[1].performClick()
        assertTrue(route().startsWith(Screen.imageEditor.route))
        click("+")
        click("+")
        // Two taps on "+" are expected to raise the font size to 22.
        assertTrue(shown("22"))
        // Going back from the editor must raise a prompt; "Cancel" stays in the editor so that
        // "Done" can then save.
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        click("Cancel")
        click("Done")
        assertTrue(shown("Picture saved"))
        assertTrue(File(rule.activity.filesDir, "verse_43_3_16.png").length() > 0)
        click("Share")
        // The started intent wraps the send intent in EXTRA_INTENT. Type and stream URI are joined
        // into one string, so a mismatch in either shows both.
        val send = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png content://com.velrovan.bybelviralmal.fileprovider/files/verse_43_3_16.png",
            "${send.type} ${send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)}")
    }

    @Test
    fun aSavedVerseShowsInMyLibraryAndEachItemOpensItsScreen() {
        open(Screen.daily_verse.route)
        click("Save")
        val db = AppDatabase.get(rule.activity)
        // The quote and the three library items are written straight through the DAOs, so each
        // kind needs its own row on the My Library screen.
        db.textFavouriteDao().insert(textfavourite(author = "A", text_id = "q1", text = "A quote"))
        val video = library_item(kind = "video", itemKey = "v1", title = "A video")
        listOf(library_item(kind = "image", itemKey = "i1", title = "An image"), video,
            library_item(kind = "church", itemKey = "c1", title = "A church")).forEach { db.libraryDao().save(it) }
        go(Screen.mylib.route)
        click(chosenBibleVersion(rule.activity).title(today))
        assertTrue(shown("Compare"))
        for ((text, target) in listOf("A quote" to Screen.fav, "An image" to Screen.wallapaperfav, "A church" to Screen.churchDescriptionFromLib, "A video" to Screen.videofav)) {
            // Each item is scrolled into view first, because the list can run past the screen.
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))
            click(text)
            assertTrue(text, route().startsWith(target.route))
            rule.runOnIdle { rule.activity.navController.popBackStack() }
        }
        // After the loop, librarySelection holds the last library item opened, which is the video.
        assertEquals(video.itemKey, librarySelection?.itemKey)
    }

    @Test
    fun theAudioPlayerHoldsTheChapterLinkAndItsDisposeReleasesThePlayerCreated() {
        open(Screen.daily_verse.route)
        click("Listen")
        // The view is captured before leaving, so its player can be checked after the next screen
        // takes over.
        val view = rule.runOnIdle { utils.playerView }
        rule.runOnIdle {
            assertTrue(view.isAttachedToWindow)
            val link = chosenBibleVersion(rule.activity).chapter(today)!!.audio
            assertEquals(link, view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
            rule.activity.navController.popBackStack()
            rule.activity.navController.navigate(Screen.audiobible.route)
        }
        val next = rule.runOnIdle { utils.playerView }
        // Leaving must clear the old view's player, and the audio Bible screen must set a new one.
        rule.runOnIdle { assertNull(view.player); assertNotNull(next.player) }
    }

    @Test
    fun textToSpeechSpeaksTheChapterVerseAfterVerse() {
        open(Screen.daily_verse.route)
        click("Read aloud")
        val tts = rule.runOnIdle { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()) }
        // The shadowed engine does not initialise by itself; firing onInit with SUCCESS lets
        // speaking begin.
        rule.runOnIdle { tts.onInitListener.onInit(TextToSpeech.SUCCESS) }
        rule.waitForIdle()
        val verses = chosenBibleVersion(rule.activity).chapter(today)!!.verses
        assertEquals(verses, tts.spokenTextList)
        rule.onAllNodesWithContentDescription("")[1].performClick()
        rule.waitForIdle()
        // After the tap, the last two verses are spoken again, appended after the full chapter.
        assertEquals(verses + verses.takeLast(2), tts.spokenTextList)
    }

    @Test
    fun theDailyVerseFollowsTheDateAndTheListKeepsTheUsersLanguageUnlessAll() {
        val b = bible
        // The verse is picked by epoch day modulo the list size: day 0 and day daily.size both
        // give daily[0], and day 1 gives daily[1].
        assertEquals(b.daily[0], b.dailyVerse(LocalDate.ofEpochDay(0)))
        assertEquals(b.daily[1], b.dailyVerse(LocalDate.ofEpochDay(1)))
        assertEquals(b.daily[0], b.dailyVerse(LocalDate.ofEpochDay(b.daily.size.toLong())))
        // Without the all flag, only that language's versions are returned in order; with it, all
        // three come back.
        assertEquals(listOf("kjv", "web"), b.versionsIn("en", false).map { it.id })
        assertEquals(listOf("sv"), b.versionsIn("nl", false).map { it.id })
        assertEquals(3, b.versionsIn("en", true).size)
    }
}
