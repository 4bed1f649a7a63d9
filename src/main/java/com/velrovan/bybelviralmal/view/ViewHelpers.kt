package com.velrovan.bybelviralmal.view

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** True when the device has a network that reaches the internet. */
fun checkForInternet(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

/** A rounded bubble of [color] around [content]. */
@Composable
fun MessageBubble2(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    Box(modifier.background(color, RoundedCornerShape(12.dp))) { content() }
}

/** Whether the menu's one-time work has run, and the download link it selected; the menu resets both. */
var oneTimeCalled = false
var demoUrl = ""

fun setOneTimeCall(value: Boolean) { oneTimeCalled = value }
fun setDemourl(value: String) { demoUrl = value }
