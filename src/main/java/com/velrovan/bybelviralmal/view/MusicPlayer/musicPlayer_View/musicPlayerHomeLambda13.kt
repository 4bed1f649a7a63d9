package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Visible white counterpart of lambda 10's transparent search icon; lambda 16 draws the same.
 */
internal val `musicPlayerHomeLambda-13`: @Composable () -> Unit =
        @Composable { Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.White) }
