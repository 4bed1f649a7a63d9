/*
 * White left-arrow icon sized from utils.iconfortopbar dp, with a null description, so
 * accessibility services treat it as decorative.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bybelviralmal.view.utils

@Composable
internal fun SongSearchBackArrow() {
    // It has no click handling, so any back action has to come from the caller that wraps it.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size( utils.iconfortopbar.dp),
        tint=Color.White,

        )
}
