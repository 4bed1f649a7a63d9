/*
 * Provides the about, terms, privacy and contact screens, each built on BackScreen. The text
 * screens render string resources through ReadingText, and the privacy-and-terms screen only links
 * to the two of them. Support and feedback share one private form. The form checks the message,
 * then hands it with a fixed subject to sendMail, which opens a mail app addressed to the support
 * address from resources.
 */
package com.velrovan.bybelviralmal.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen

/** The app's name, its version from the package, and a few lines about it. */
@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {
    // Read once per entry into composition from the installed package's info, so the shown version
    // is that of the installed package.
    val version = remember { mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName }
    BackScreen("About Us", navController) {
        Text(stringResource(R.string.app_name), Modifier.padding(16.dp), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text("Version $version", Modifier.padding(horizontal = 16.dp))
        ReadingText(stringResource(R.string.about_text))
    }
}

/**
 * Shows the terms resource as scrolling reading text under a back top bar.
 */
@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) {
    BackScreen("Terms and Conditions", navController) { ReadingText(stringResource(R.string.terms_text)) }
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) {
    BackScreen("Privacy Policy", navController) { ReadingText(stringResource(R.string.privacy_text)) }
}

/** Opens the terms and the privacy policy. */
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    BackScreen("Privacy and Terms", navController) {
        TextRow("Terms and Conditions") { navController.navigate(Screen.termsandCondition.route) }
        TextRow("Privacy Policy") { navController.navigate(Screen.privacy.route) }
    }
}

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) {
    // The subject is fixed, unlike feedback's, which names the screen.
    MessageForm(mainActivity, navController, "Talk to Support", "Support request from Talk to Support")
}

/** Feedback about the screen named [screenName]; the mail's subject names it. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    // For screenName Menu the subject becomes Feedback from Menu.
    MessageForm(mainActivity, navController, "Feedback", "Feedback from $screenName")
}

/** A message form: send refuses an empty message and hands the rest to the mail app. */
@Composable
private fun MessageForm(mainActivity: MainActivity, navController: NavController, title: String, subject: String) {
    // rememberSaveable keeps the draft through configuration changes such as rotation.
    var message by rememberSaveable { mutableStateOf("") }
    BackScreen(title, navController) {
        // weight(1f) lets the field take the height left above the Send button.
        OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth().weight(1f).padding(16.dp), label = { Text("Your message") })
        Button({
            // isBlank refuses empty and whitespace-only messages; otherwise the message is
            // trimmed, so "  thanks  " is sent as "thanks". The draft stays in the field after
            // sending.
            if (message.isBlank()) Toast.makeText(mainActivity, "Write your message first", Toast.LENGTH_SHORT).show()
            else sendMail(mainActivity, subject, message.trim())
        }, Modifier.align(Alignment.CenterHorizontally).padding(16.dp)) { Text("Send") }
    }
}

private fun sendMail(context: Context, subject: String, text: String) {
    // ACTION_SENDTO with a bare mailto URI limits the choice to apps that handle mailto links; the
    // recipient, subject and body travel as extras.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.support_email)))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text)
    // When no app can handle the intent, startActivity throws ActivityNotFoundException, which is
    // turned into a toast instead of a crash.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No mail app found", Toast.LENGTH_SHORT).show()
    }
}
