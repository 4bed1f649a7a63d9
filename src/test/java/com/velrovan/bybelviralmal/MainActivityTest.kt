/*
 * Checks navigation and the home banner on the real MainActivity under Robolectric. The helpers
 * read the current route and press back through the dispatcher on the idle main thread, and
 * throughOnboarding clicks through the onboarding pages. The tests walk every home entry and back,
 * check back from onboarding, and count ad views after changing stored ad settings and network
 * state.
 */
package com.velrovan.bybelviralmal

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.facebook.ads.AdView
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.appAreas
import com.velrovan.bybelviralmal.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun back() = rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }

    private fun route() = rule.runOnIdle { rule.activity.navController.currentDestination?.route }

    /**
     * Waits up to 5 seconds, which gives the splash screen time to hand over to onboarding before
     * the test fails.
     */
    private fun onboardingShown() = rule.waitUntil(5000) {
        rule.onAllNodesWithText("Read the Bible").fetchSemanticsNodes().isNotEmpty()
    }

    private fun throughOnboarding() {
        onboardingShown()
        // Two Next taps and then Get Started pass the onboarding pages. Changing the number of
        // pages breaks every test that calls this.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Get Started").performClick()
    }

    @Test
    fun startsAtSplashThenOnboardingThenHomeWhoseEntriesOpenTheirScreens() {
        throughOnboarding()
        assertEquals(Screen.themesixhomeScreen.route, route())
        // appAreas pairs each home label with its expected route, and the label also serves as the
        // assertion message.
        for ((label, target) in appAreas) {
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(label))
            rule.onNodeWithText(label).performClick()
            assertEquals(label, target, route())
            back()
            assertEquals(Screen.themesixhomeScreen.route, route())
        }
        back()
        rule.onNodeWithText("Do you want to close the app?").assertExists()
        rule.onNodeWithText("Exit").performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun backLeavesTheAppFromOnboardingAndGoesBackElsewhere() {
        onboardingShown()
        // While onboarding is showing, the shared back value still reads SplashScreen, and the
        // test pins that value.
        assertEquals("SplashScreen", utils.screenBackCondition)
        rule.runOnIdle { rule.activity.navController.navigate(Screen.hambarMenuScreen.route) }
        // Back from the menu returns to onboarding without finishing, and a second back from
        // onboarding finishes the activity.
        back()
        assertEquals(Screen.onboard.route, route())
        assertFalse(rule.activity.isFinishing)
        back()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun homeBannerShowsOnlyForAnUnsubscribedOnlineUserWithAdsTypeTwoAndAnId() {
        throughOnboarding()
        val activity = rule.activity
        fun bannersAfterReopeningHome(): Int {
            rule.runOnIdle {
                activity.navController.navigate(Screen.themesixhomeScreen.route) {
                    // popUpTo with inclusive replaces the home entry, so each call builds a fresh
                    // home screen that sees the changed preferences.
                    popUpTo(Screen.themesixhomeScreen.route) { inclusive = true }
                }
            }
            rule.waitForIdle()
            return count(activity.window.decorView)
        }
        // The cases run in order on one preference file: nothing set, adsType 2 with an id,
        // subscribed, adsType 1, then offline. Only the second case expects a banner.
        assertEquals("preferences unset", 0, bannersAfterReopeningHome())
        utils.sharedHelper.putString(activity, utils.adsType, "2")
        utils.sharedHelper.putString(activity, utils.mutipleBannerId, "placement")
        assertEquals("adsType 2 with an id", 1, bannersAfterReopeningHome())
        utils.sharedHelper.putBoolean(activity, utils.subscriptionEnable, true)
        assertEquals("subscribed", 0, bannersAfterReopeningHome())
        utils.sharedHelper.putBoolean(activity, utils.subscriptionEnable, false)
        utils.sharedHelper.putString(activity, utils.adsType, "1")
        assertEquals("adsType 1", 0, bannersAfterReopeningHome())
        utils.sharedHelper.putString(activity, utils.adsType, "2")
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the default-network flag and the active network info are cleared, so the device
        // reads as offline whichever of the two the app checks.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals("offline", 0, bannersAfterReopeningHome())
    }

    private fun count(view: View): Int =
        (if (view is AdView) 1 else 0) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0)
}
