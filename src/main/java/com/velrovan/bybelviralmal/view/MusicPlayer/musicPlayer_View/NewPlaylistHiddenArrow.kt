/*
 * Left-arrow icon sized from utils.iconfortopbar dp with a transparent tint, so it fills the same
 * square as the white back arrows here while staying invisible.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bybelviralmal.view.utils

/**
 * A zero shadow elevation draws no shadow, so no part of the icon shows.
 */
internal val newPlaylistHiddenArrow: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp)
            .shadow(elevation = 0.dp),
        tint = Color.Transparent
    )
}
