/*
 * Runs the app under Robolectric from the command line. It launches MainActivity, on a given route
 * if there is one, then advances the Compose clock. It prints every text node and writes a
 * screenshot of the window to a file.
 */
package com.velrovan.bybelviralmal

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app under Robolectric, opens -Droute=... if given, lets it
 * run -Dseconds=... (default 3), prints the texts on screen and saves -Dshot=... (default
 * target/screen.png). Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // An empty route property counts as absent, so the activity opens on its usual first
        // screen.
        System.getProperty("route")?.takeIf { it.isNotEmpty() }?.let { intent.putExtra(MainActivity.EXTRA_ROUTE, it) }
        ActivityScenario.launch<MainActivity>(intent).use {
            // The seconds property is whole seconds turned into milliseconds on the test clock.
            // For example, 5 advances 5000 ms.
            rule.mainClock.advanceTimeBy((System.getProperty("seconds") ?: "3").toLong() * 1000)
            rule.waitForIdle()
            // Every node of the unmerged tree is visited, so texts inside merged components are
            // listed too. Both static text and editable field contents are printed.
            rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { node ->
                    (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
                        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
                }
                .forEach { println("TEXT: $it") }
            val shot = File(System.getProperty("shot") ?: "target/screen.png")
            // The parent folder is created first, so a new path such as the default under target
            // can be written.
            shot.parentFile?.mkdirs()
            it.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                // Native graphics mode lets decorView.draw produce real pixels for the PNG.
                view.draw(Canvas(bitmap))
                shot.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
            }
            println("SCREENSHOT: ${shot.absolutePath}")
        }
    }
}
