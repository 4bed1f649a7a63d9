package com.velrovan.bybelviralmal

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.velrovan.bybelviralmal.navigation.SetUpNavigation

/**
 * The app's one activity: its content is the NavHost. An intent with the extra [EXTRA_ROUTE] (a
 * notification, an alarm, the start command) opens that route once the app is shown.
 */
class MainActivity : ComponentActivity() {
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.velrovan.bybelviralmal.view.applySavedSettings(this)
        setContent {
            navController = rememberNavController()
            MaterialTheme { SetUpNavigation(this, navController) }
            LaunchedEffect(Unit) { openRoute(intent) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openRoute(intent)
    }

    private fun openRoute(intent: Intent?) {
        intent?.getStringExtra(EXTRA_ROUTE)?.let { navController.navigate(it) }
    }

    companion object {
        const val EXTRA_ROUTE = "route"
    }
}
