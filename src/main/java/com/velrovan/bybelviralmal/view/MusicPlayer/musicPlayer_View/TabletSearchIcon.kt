package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * White search icon matching searchIcon; without a contentDescription, accessibility services give
 * it no label.
 */
internal val tabletSearchIcon: @Composable () -> Unit =
        @Composable { Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.White) }
