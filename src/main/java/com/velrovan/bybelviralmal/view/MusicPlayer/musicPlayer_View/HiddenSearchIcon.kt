/*
 * Renders the Material search icon tinted fully transparent, so it takes up icon space but stays
 * invisible.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Matches searchIcon except for the tint.
 */
internal val hiddenSearchIcon: @Composable () -> Unit =
        @Composable { Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.Transparent) }
