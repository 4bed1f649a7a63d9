/*
 * The splash screen and onboarding, linked by the ONBOARDED_KEY preference: onboarding sets it,
 * and the splash reads it to choose where to go next. Each screen removes itself from the back
 * stack when it navigates on, so Back does not return to it. The splash fades the app's name in,
 * waits, and moves on only if it is still the current destination.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen
import kotlinx.coroutines.delay

/** Set once the user has been through the onboarding pages. */
const val ONBOARDED_KEY = "onboarded"

/** The splash: the app's name fades in, then onboarding opens on the first start and home after. */
@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Starts at full transparency, and the Column below takes its alpha from this value.
    val fade = remember { Animatable(0f) }
    // With Unit as the key, this runs once each time the splash enters composition.
    LaunchedEffect(Unit) {
        // A one-second fade followed by half a second of hold, so the splash moves on after about
        // 1.5 seconds.
        fade.animateTo(1f, tween(1000))
        delay(500)
        // Before onboarding has finished, this opens the onboarding pages; after, it opens
        // themesixhomeScreen.
        val next = if (utils.sharedHelper.getBoolean(mainActivity, ONBOARDED_KEY)) Screen.themesixhomeScreen else Screen.onboard
        // A route opened at start (a notification's) stays on top.
        if (navController.currentDestination?.route == Screen.splash.route) {
            // popUpTo with inclusive also removes the splash itself from the back stack.
            navController.navigate(next.route) { popUpTo(Screen.splash.route) { inclusive = true } }
        }
    }
    // The background uses the current top-bar colour.
    Box(Modifier.fillMaxSize().background(appColor.value), contentAlignment = Alignment.Center) {
        // Reading fade.value here makes the column recompose on each animation frame.
        Column(Modifier.alpha(fade.value), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.ic_my_library), contentDescription = null, modifier = Modifier.size(96.dp))
            Text(stringResource(R.string.app_name), color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Pages appear in list order, and the list's size sets the counter and decides which page is last.
 */
private val onboardingPages = listOf(
    "Read the Bible" to "Choose a version, read today's verse and compare it across versions.",
    "Grow every day" to "Follow reading plans with daily reminders, and keep notes on your calendar.",
    "Pray and share" to "Miracle prayers, praises, prayer requests, quotes and videos to share."
)

/** A few pages about the app; finishing records it and opens home. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // The index into onboardingPages; it only goes up, through Next.
    val page = remember { mutableIntStateOf(0) }
    // Skip and Get Started share this. It records that onboarding is done, then opens home with
    // the onboarding screen popped.
    val finish = {
        utils.sharedHelper.putBoolean(mainActivity, ONBOARDED_KEY, true)
        navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(Screen.onboard.route) { inclusive = true } }
    }
    // The title and body of the current page.
    val (title, text) = onboardingPages[page.intValue]
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The two weighted spacers split the free space evenly, which centres the content
        // vertically.
        Spacer(Modifier.weight(1f))
        Image(painterResource(R.drawable.popup_backupimage), contentDescription = null, modifier = Modifier.size(160.dp))
        Spacer(Modifier.height(24.dp))
        Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(text, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 12.dp))
        Spacer(Modifier.weight(1f))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = finish) { Text("Skip") }
            // For example "1 / 3" on the first of three pages.
            Text("${page.intValue + 1} / ${onboardingPages.size}")
            // With three pages, Next shows on indexes 0 and 1, and Get Started on index 2.
            if (page.intValue < onboardingPages.lastIndex) {
                Button(onClick = { page.intValue++ }) { Text("Next") }
            } else {
                Button(onClick = finish) { Text("Get Started") }
            }
        }
    }
}
