/*
 * Shows the signed-in user's name and email with five activity totals from the app database. When
 * SignIn finds no user, it shows a prompt whose button navigates to the login route. Both the user
 * lookup and the totals are remembered, so they are read once when the screen enters composition
 * and are not refreshed while it stays on screen.
 */
package com.velrovan.bybelviralmal.view.AppActivity

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BackScreen
import stubs.SignIn

/** The signed-in user's activity, counted from the database; without a user, a way to sign in. */
@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    // Remembered, so the lookup runs once per entry into composition; a sign-in made elsewhere
    // shows only when this screen is composed anew.
    val user = remember { SignIn.currentUser(mainActivity) }
    BackScreen("My Activity", navController) {
        if (user == null) {
            Text("Sign in to see your activity.", Modifier.padding(16.dp))
            Button({ navController.navigate(Screen.login.route) }, Modifier.padding(16.dp)) { Text("Sign in") }
        } else {
            // Favourites are counted by loading every row and taking the list size, while the
            // other four use count queries; the pairs appear on screen in this order.
            val counts = remember {
                AppDatabase.get(mainActivity).run {
                    listOf(
                        "Favourites" to textFavouriteDao().all().size,
                        "Notes" to calendarNoteDao().count(),
                        "Active plans" to readingPlanDao().countActive(),
                        "Completed plans" to readingPlanDao().countCompleted(),
                        "Stories read" to storyReadDao().countRead(),
                    )
                }
            }
            Text(user.name, Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), fontWeight = FontWeight.Bold)
            Text(user.email, Modifier.padding(horizontal = 16.dp))
            counts.forEach { (label, count) ->
                Row(Modifier.padding(16.dp)) {
                    // The weight takes all spare width, pushing each count to the row's right
                    // edge.
                    Text(label, Modifier.weight(1f))
                    Text("$count")
                }
                Divider()
            }
        }
    }
}
