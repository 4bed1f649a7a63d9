/*
 * Transparent left-arrow icon that is the same size as SongSearchBackArrow, since both read
 * utils.iconfortopbar.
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

@Composable
internal fun PlaylistSongsHiddenArrow() {
    // It still measures at the icon size, so swapping it for a visible arrow leaves neighbouring
    // items in place.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size( utils.iconfortopbar.dp).shadow(0.dp),
        tint= Color.Transparent
    )
}
