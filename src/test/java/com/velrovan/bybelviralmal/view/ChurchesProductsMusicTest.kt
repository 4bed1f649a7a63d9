/*
 * Runs MainActivity under Robolectric over the nearby churches, products and music screens.
 * Intents are checked by taking each one in turn from the application shadow, and location comes
 * from a fixed last known GPS position. Some screens read shared selections, librarySelection and
 * favSelectedItem, which the tests set before navigating. These selections decide which church a
 * description screen shows. The music checks read the state of the shared SongPlayer.player
 * through its ShadowMediaPlayer.
 */
package com.velrovan.bybelviralmal.view

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.velrovan.bybelviralmal.Entity.ApiEntity.nearbyChurches
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.librarySelection
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View.SongPlayer
import com.velrovan.bybelviralmal.view.nearbychurch.favSelectedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ChurchesProductsMusicTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun open(route: String) {
        rule.waitUntil(5000) { rule.onAllNodesWithText("Read the Bible").fetchSemanticsNodes().isNotEmpty() }
        rule.runOnIdle { rule.activity.navController.navigate(route) }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each call takes and removes the next started intent, so calls must follow the order of the
     * taps.
     */
    private fun started(): Intent = shadowOf(rule.activity.application).nextStartedActivity

    /**
     * Grants both fine and coarse location before any screen asks for them.
     */
    private fun grantLocation() = shadowOf(rule.activity.application as Application)
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun churchesNearestFirstOneOpensDialsIsSavedAndReopensFromTheLibrary() {
        grantLocation()
        val manager = rule.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A fixed position lets distances be computed; the expected values 0.7, 10.1 and 13.7 km
        // rise, so their order shows nearest first.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location("gps").apply { latitude = 51.42; longitude = -0.19 })
        open(Screen.nearbyChurchHome.route)
        rule.waitForIdle()
        // The unmerged tree is searched so that each distance text is its own node; each node's
        // first text is kept, in screen order.
        val distances = rule.onAllNodes(hasText(" km", substring = true), true).fetchSemanticsNodes()
            .map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text].first().text }
        assertEquals(listOf("0.7 km", "10.1 km", "13.7 km"), distances)
        rule.onNodeWithText("Trinity Methodist Church").performClick()
        rule.onNodeWithText("3 Market Square, Riverton").assertExists()
        rule.onNodeWithText("0.7 km from your location", substring = true).assertExists()
        rule.onNodeWithText("+15550104").performClick()
        // Action and number are compared as one pair, so a failure reports both.
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:+15550104", it.action to it.dataString) }
        rule.onNodeWithText("5550105").performClick()
        assertEquals("tel:5550105", started().dataString)
        rule.onNodeWithContentDescription("Save to library").performClick()
        // The library screen is fed the single saved church row while favSelectedItem is cleared,
        // so the address shown must come from the saved row.
        librarySelection = AppDatabase.get(rule.activity).libraryDao().byKind("church").single()
        favSelectedItem = null
        rule.runOnIdle { rule.activity.navController.navigate(Screen.churchDescriptionFromLib.route) }
        rule.onNodeWithText("3 Market Square, Riverton").assertExists()
        // "Remove from library" shows that the screen knows this church is saved.
        rule.onNodeWithContentDescription("Remove from library").assertExists()
    }

    @Test
    fun distanceIsZeroAndHiddenWithoutPermissionOrLocationAndFileOrderStays() {
        // Without permission, the churches keep the order of the file.
        assertEquals(listOf("c1", "c2", "c3"), nearbyChurches(rule.activity).map { it.id })
        grantLocation()
        val churches = nearbyChurches(rule.activity)
        // With permission but no known location, every distance is "0.0", so distinct leaves one
        // value.
        assertEquals(listOf("0.0"), churches.map { it.distance }.distinct())
        // The description screen shows whatever favSelectedItem holds, so it is set before
        // navigating.
        favSelectedItem = churches[0]
        open(Screen.churchDescription.route)
        rule.onNodeWithText("12 Church Street, Springfield").assertExists()
        // At zero distance, the "km from your location" line is left out.
        assertFalse(shown("km from your location"))
    }

    @Test
    fun productOpensMovesNextIsFavouredOpensFromFavouritesAndBuyNowOpensItsLink() {
        open(Screen.productHome.route)
        rule.onNodeWithText("Leather Study Bible").performClick()
        rule.onNodeWithText("$39.99").assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithText("$14.50").assertExists()
        rule.onNodeWithContentDescription("Add favourite").performClick()
        rule.runOnIdle { rule.activity.navController.navigate(Screen.productFavourite.route) }
        // Only the product favourited after pressing Next is listed.
        assertFalse(shown("Leather Study Bible"))
        rule.onNodeWithText("Bible Verse Journal").performClick()
        rule.onNodeWithText("$14.50").assertExists()
        rule.onNodeWithText("Buy Now").performClick()
        val link = started()
        // Buy Now opens the product's link with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://shop.example.com/verse-journal", link.dataString)
    }

    @Test
    fun songPlaysAndPausesAndSearchFindsByArtist() {
        open(Screen.musicplayer.route)
        // The first tap comes before any media info provider is set; the button is still expected
        // to exist afterwards.
        rule.onNodeWithContentDescription("Play Abide with Me").performClick().assertExists()
        // Every data source is given a 60000 ms duration and no preparation delay, so the next tap
        // can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        rule.onNodeWithContentDescription("Play Abide with Me").performClick()
        rule.waitForIdle()
        val player = shadowOf(SongPlayer.player)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(DataSource.toDataSource("https://media.example.com/songs/abide-with-me.mp3"), player.dataSource)
        // Once playing, the button's description changes from Play to Pause.
        rule.onNodeWithContentDescription("Pause Abide with Me").performClick()
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        rule.onNodeWithContentDescription("Search songs").performClick()
        // "spafford" matches an artist rather than a title, and it must leave unrelated songs out.
        rule.onNodeWithText("Title or artist").performTextInput("spafford")
        rule.onNodeWithText("It Is Well with My Soul").assertExists()
        assertFalse(shown("Amazing Grace"))
    }

    @Test
    fun playlistWithAnEmptyNameIsRefusedAndOneWithTwoSongsListsThem() {
        open(Screen.userplaylists.route)
        rule.onNodeWithContentDescription("New playlist").performClick()
        // Saving with no name must be refused with a message rather than creating a playlist.
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Please enter a playlist name").assertExists()
        rule.onNodeWithText("Playlist name").performTextInput("Evening")
        // The first and third toggles are expected to be Amazing Grace and Holy, Holy, Holy, with
        // Abide with Me left out.
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onAllNodes(isToggleable())[2].performClick()
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("2 songs").assertExists()
        rule.onNodeWithText("Evening").performClick()
        rule.onNodeWithText("Amazing Grace").assertExists()
        rule.onNodeWithText("Holy, Holy, Holy").assertExists()
        assertFalse(shown("Abide with Me"))
    }
}
