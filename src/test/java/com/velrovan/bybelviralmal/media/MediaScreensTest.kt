/*
 * Exercises the image, quote and video screens of MainActivity, which createAndroidComposeRule
 * launches before each test. open waits for the home text and then navigates. click needs exactly
 * one node with the text, while tap takes the first node with a content description. Results are
 * read outside the UI: favourites from AppDatabase, the wallpaper from the shadow
 * WallpaperManager, saved pictures from the files directory, quote backgrounds from pixels of the
 * drawn window, and the playing video from the PlayerView found in the view tree.
 */
package com.velrovan.bybelviralmal.media

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.google.android.exoplayer2.ui.PlayerView
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so each use asks AppDatabase.get with the activity the rule holds at that moment.
     */
    private val db get() = AppDatabase.get(rule.activity)

    private fun open(route: String) {
        rule.waitUntil(5000) { rule.onAllNodesWithText("Read the Bible").fetchSemanticsNodes().isNotEmpty() }
        nav(route)
    }
    private fun nav(route: String) = rule.runOnIdle { rule.activity.navController.navigate(route) }
    private fun route() = rule.runOnIdle { rule.activity.navController.currentDestination?.route }
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun tap(description: String) = rule.onAllNodesWithContentDescription(description).onFirst().performClick()
    private fun imageSaved(id: String) = db.libraryDao().isSaved("image", id)
    /**
     * Each poll first waits for Compose to go idle, so a check sees work the last click started;
     * it gives up after 5000 ms.
     */
    private fun waitFor(check: () -> Boolean) = rule.waitUntil(5000) { rule.waitForIdle(); check() }

    @Test
    fun categoryImageOpensIsMadeFavouriteShowsInFavouriteImagesAndBackReturnsToTheList() {
        open(Screen.quotes.route)
        click("Hope")
        // The destination takes arguments, so its route reads as the pattern.
        assertEquals(Screen.imageshow.pattern, route())
        click("New Day")
        click("Favourite")
        assertTrue(imageSaved("102"))
        click("Favourite")
        assertFalse(imageSaved("102"))
        // The third click leaves New Day a favourite, which the favourite images list needs later.
        click("Favourite")
        // a second single image on top: back still returns to the images list recorded by the list
        nav(Screen.singleimage.withArgs("0", "1", "101"))
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertEquals(Screen.imageshow.pattern, route())
        nav(Screen.wallapaperfav.withArgs("-1"))
        rule.onNodeWithText("Favourite Images").assertExists()
        // Opening the favourite replaces the list title with the image, found by its content
        // description.
        click("New Day")
        rule.onNodeWithText("Favourite Images").assertDoesNotExist()
        rule.onNodeWithContentDescription("New Day").assertExists()
    }

    @Test
    fun imageIsSetAsWallpaper() {
        open(Screen.singleimage.withArgs("0", "2", "201"))
        click("Set as wallpaper")
        val wallpaper = shadowOf(WallpaperManager.getInstance(rule.activity))
        // The wallpaper is set after the click returns, so the test polls until a system bitmap
        // exists before reading the toast.
        waitFor { wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textOnAnImageIsSavedToTheAppsFilesAndEmptyTextIsRefused() {
        open(Screen.singleimage.withArgs("1", "1", "102"))
        click("Add text")
        assertEquals(Screen.textquoteseditor.pattern, route())
        // Counts only PNG files in filesDir, where the editor's picture must land.
        fun saved() = rule.activity.filesDir.listFiles()!!.filter { it.name.endsWith(".png") }
        click("Save")
        waitFor { ShadowToast.getTextOfLatestToast() == "Type some text first" }
        assertTrue(saved().isEmpty())
        rule.onNode(hasSetTextAction()).performTextInput("Grace")
        click("Save")
        waitFor { saved().size == 1 }
        // Exactly one file is written, and it is not empty.
        assertTrue(saved()[0].length() > 0)
    }

    /**
     * Native graphics mode makes drawing the window into a Bitmap give real pixels, which
     * background reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun favouriteQuoteTapChangesItsBackgroundWrappingAfterTheLastAndRemovalKeepsTheListsAligned() {
        // Gives any media a 100 ms duration and no preparation delay, so a MediaPlayer the screen
        // creates can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        open(Screen.quotes.route)
        val first = "Faith is to believe what you do not see."
        val second = "Never be afraid to trust an unknown future to a known God."
        tap("Add favourite")
        tap("Remove favourite")
        assertTrue(db.textFavouriteDao().all().isEmpty())
        // After the first quote is added its button reads Remove favourite, so the first Add
        // favourite now belongs to the second quote; the saved order must be q1 then q2.
        repeat(2) { tap("Add favourite") }
        assertEquals(listOf("q1", "q2"), db.textFavouriteDao().all().map { it.text_id })
        tap("Favourite quotes")
        // Draws the whole window into a bitmap and returns the pixel 16 px right of the text's
        // left edge, at its vertical centre.
        fun background(text: String): Int {
            val bounds = rule.onNodeWithText(text).fetchSemanticsNode().boundsInWindow
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            rule.runOnIdle { view.draw(Canvas(bitmap)) }
            return bitmap.getPixel(bounds.left.toInt() + 16, bounds.center.y.toInt())
        }
        val colours = utils.verseBackground.map { it.toArgb() }
        // Each tap on the first quote moves it one colour on, starting from index 0; with four
        // colours the taps expect indices 1, 2, 3 and then 0, so the last tap wraps.
        for (tap in 1..colours.size) {
            click(first)
            assertEquals("tap $tap", colours[tap % colours.size], background(first))
        }
        // Removes the first favourite, q1, whose background ended on colours[0] after wrapping.
        tap("Remove favourite")
        assertEquals(listOf("q2"), db.textFavouriteDao().all().map { it.text_id })
        // The remaining quote, now at the top, must show colours[1] rather than the removed row's
        // colour, and one tap moves it to colours[2].
        assertEquals(colours[1], background(second))
        click(second)
        assertEquals(colours[2], background(second))
    }

    private fun playing(): String? = rule.runOnIdle {
        // Searches the view tree depth-first for the first PlayerView; playing gives the last path
        // segment of its current item's URI, or null when there is no view, player or item.
        fun find(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(rule.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.lastPathSegment
    }

    @Test
    fun videoPlaysFromItsCategoryAndFromFavouritesAndNextPreviousStopAtTheEnds() {
        open(Screen.videocategory.route)
        click("Worship")
        click("Evening Worship")
        waitFor { playing() == "video_worship_2" }
        // The opened video is the last of its category, so Next is disabled; on the first video,
        // Previous is.
        rule.onNodeWithText("Next").assertIsNotEnabled()
        tap("Favourite")
        click("Previous")
        waitFor { playing() == "video_worship_1" }
        rule.onNodeWithText("Previous").assertIsNotEnabled()
        tap("Favourite")
        // librarySelection is set to the saved v12 entry before the favourites player opens with
        // v12, which must then play video_worship_2.
        librarySelection = db.libraryDao().byKind("video").first { it.itemKey == "v12" }
        nav(Screen.videofav.withArgs("none", "v12"))
        waitFor { playing() == "video_worship_2" }
        rule.onNodeWithText("Evening Worship").assertExists()
        // from the categories' heart: no selection, so the newest favourite first
        nav(Screen.videocategory.route)
        tap("Favourite videos")
        // video_worship_1 was made a favourite last, so it plays first.
        waitFor { playing() == "video_worship_1" }
    }
}
