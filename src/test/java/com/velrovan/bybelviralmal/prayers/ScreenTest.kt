/*
 * Base class for Compose tests that launch MainActivity and move through it with its
 * navController.
 */
package com.velrovan.bybelviralmal.prayers

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import org.junit.Rule

/** Starts the app and opens routes once the splash has moved on (it pops what lies above it). */
abstract class ScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    fun open(route: String) {
        rule.waitUntil(5000) { rule.activity.navController.currentDestination?.route != Screen.splash.route }
        rule.runOnIdle { rule.activity.navController.navigate(route) }
    }

    /**
     * Pops the nav back stack directly, not through the activity's back dispatcher.
     */
    fun back() = rule.runOnIdle { rule.activity.navController.popBackStack() }
    fun route() = rule.runOnIdle { rule.activity.navController.currentDestination?.route }
    /**
     * Needs exactly one node with this exact text.
     */
    fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Matches a substring and fails when no node contains it.
     */
    fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
}
