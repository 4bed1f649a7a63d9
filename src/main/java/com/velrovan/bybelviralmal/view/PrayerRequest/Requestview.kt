/*
 * Shows locally stored prayer requests under a field for posting new ones. Posting and praying
 * both write through prayerRequestDao and then bump the shared requestsChanged counter, which is
 * the key that makes Requestview load the list again. Either action first checks for a signed-in
 * user and sends anyone else to the login route.
 */
package com.velrovan.bybelviralmal.view.PrayerRequest

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request.prayerRequests
import com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.prayer_prayed
import com.velrovan.bybelviralmal.Entity.roomEntity.prayer_request
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BackScreen
import stubs.SignIn

/** Bumped whenever a request is posted or prayed for, so the list reloads. */
private val requestsChanged = mutableIntStateOf(0)

/** The card's action: the signed-in user prays for [post], which counts once per user. */
fun clickActions(mainActivity: MainActivity, post: prayerreqpostModelClassData, navController: NavController): () -> Unit = {
    val user = SignIn.currentUser(mainActivity)
    if (user == null) navController.navigate(Screen.login.route)
    else {
        // The row pairs the post id with the user's email.
        AppDatabase.get(mainActivity).prayerRequestDao().pray(prayer_prayed(post.id, user.email))
        // Changing the counter changes the remember key in Requestview, so the list reloads with
        // the new count.
        requestsChanged.intValue++
    }
}

/** The prayer requests, newest first, and a field to post one; posting and praying need a signed-in user. */
@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    // prayerRequests runs again only when the counter changes, e.g. from 0 to 1 after a post.
    val requests = remember(requestsChanged.intValue) { prayerRequests(mainActivity) }
    // rememberSaveable keeps the draft across configuration changes.
    var text by rememberSaveable { mutableStateOf("") }
    // Runs the action for a signed-in user; anyone else goes to login and the action is dropped.
    val onClickCheckIsAuthUser: (() -> Unit) -> Unit = { action ->
        if (SignIn.currentUser(mainActivity) != null) action() else navController.navigate(Screen.login.route)
    }
    BackScreen("Prayer Requests", navController) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the field the row width that the Post button leaves.
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { Text("Your prayer request") })
            Button(modifier = Modifier.padding(start = 8.dp), onClick = {
                onClickCheckIsAuthUser {
                    // The !! rests on the sign-in check that onClickCheckIsAuthUser made just
                    // before running this block.
                    val user = SignIn.currentUser(mainActivity)!!
                    // Blank input only shows a toast; otherwise the text is stored trimmed, e.g. "
                    // help  " becomes "help".
                    if (text.isBlank()) Toast.makeText(mainActivity, "Write your request first", Toast.LENGTH_SHORT).show()
                    else {
                        AppDatabase.get(mainActivity).prayerRequestDao().post(prayer_request(name = user.name, email = user.email, text = text.trim()))
                        // The field clears, then the bump reloads the list so it includes the new
                        // post.
                        text = ""
                        requestsChanged.intValue++
                    }
                }
            }) { Text("Post") }
        }
        LazyColumn {
            items(requests) { post ->
                Card(Modifier.fillMaxWidth().padding(8.dp, 4.dp), elevation = 2.dp) {
                    Column(Modifier.padding(12.dp)) {
                        Text(post.name, fontWeight = FontWeight.Bold)
                        Text(post.text)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("Prayed by ${post.prayedCount}", Modifier.weight(1f))
                            // The click handler is built from the same sign-in check, this post
                            // and navController.
                            TextButton(RequestCardClickAction(onClickCheckIsAuthUser, mainActivity, post, navController)) {
                                // The label follows prayedByMe, which comes from the loaded
                                // request.
                                Text(if (post.prayedByMe) "Prayed" else "Pray")
                            }
                        }
                    }
                }
            }
        }
    }
}
