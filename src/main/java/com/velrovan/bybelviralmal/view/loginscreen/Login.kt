/*
 * Lets the user sign in with a name and an e-mail address, or shows who is signed in with a
 * sign-out button. One state value holds the current user, and whether it is null picks which of
 * the two forms is drawn.
 */
package com.velrovan.bybelviralmal.view.loginscreen

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.BackScreen
import stubs.SignIn

/** Sign-in with a name and an e-mail address, or the signed-in user and sign-out. */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read from SignIn once on first composition; after that only the buttons below change it.
    var user by remember { mutableStateOf(SignIn.currentUser(mainActivity)) }
    // rememberSaveable keeps the typed text across configuration changes such as rotation.
    var name by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    BackScreen("Login", navController) {
        // Copied into a local val so the null check can smart-cast it; a delegated var cannot be
        // smart-cast.
        val signedIn = user
        if (signedIn != null) {
            Text("Signed in as ${signedIn.name} (${signedIn.email})", Modifier.padding(16.dp))
            // Setting user to null switches the screen back to the sign-in form.
            Button({ SignIn.signOut(mainActivity); user = null }, Modifier.padding(16.dp)) { Text("Sign out") }
        } else {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp), label = { Text("Name") }, singleLine = true)
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp), label = { Text("E-mail") },
                singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
            Button({
                // A null result is treated as rejected input: a toast is shown and the typed
                // fields stay as they were.
                user = SignIn.signIn(mainActivity, name, email)
                if (user == null) Toast.makeText(mainActivity, "Enter your name and a valid e-mail address", Toast.LENGTH_SHORT).show()
            }, Modifier.padding(16.dp)) { Text("Sign in") }
        }
    }
}
