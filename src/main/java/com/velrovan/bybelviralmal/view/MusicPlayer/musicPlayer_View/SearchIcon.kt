package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Visible white counterpart of hiddenSearchIcon's transparent search icon; tabletSearchIcon draws
 * the same.
 */
internal val searchIcon: @Composable () -> Unit =
        @Composable { Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.White) }
