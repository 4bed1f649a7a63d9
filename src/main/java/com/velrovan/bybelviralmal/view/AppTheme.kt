package com.velrovan.bybelviralmal.view

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Preference keys of the look the user chose in the settings. */
const val APP_COLOR_KEY = "appColor"
const val FONT_SIZE_KEY = "fontSize"
const val HOME_THEME_SEVEN_KEY = "homeThemeSeven"

/** The top bars' colour and the reading text size until the user picks others. */
val defaultAppColor = Color(0xFF3F51B5)
const val DEFAULT_FONT_SIZE = 16

/** The colour of every top bar; the theme colour setting changes it. */
val appColor = mutableStateOf(defaultAppColor)

/** Applies the stored colour and reading text size; the activity calls this at start. */
fun applySavedSettings(context: Context) {
    utils.sharedHelper.getString(context, APP_COLOR_KEY)?.toIntOrNull()?.let { appColor.value = Color(it) }
    utils.sharedHelper.getString(context, FONT_SIZE_KEY)?.toIntOrNull()?.let { utils.default_fontSize = it }
}

/** Keeps and applies a colour for the top bars. */
fun saveAppColor(context: Context, color: Color) {
    utils.sharedHelper.putString(context, APP_COLOR_KEY, color.toArgb().toString())
    appColor.value = color
}

/** The top bar of a screen, in the app's colour; [navigationIcon] is tapped through [onNavigation]. */
@Composable
fun AppTopBar(
    title: String,
    navigationIcon: (@Composable () -> Unit)? = null,
    onNavigation: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = { Text(title, color = Color.White) },
        navigationIcon = navigationIcon?.let { icon -> { IconButton(onClick = onNavigation) { icon() } } },
        actions = actions,
        backgroundColor = appColor.value
    )
}
