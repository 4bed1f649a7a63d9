/*
 * Draws a white left-pointing arrow that is square at utils.iconfortopbar dp, the same drawing as
 * tabletBackArrowIcon.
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

/**
 * A function rather than a lambda value, but it renders like the tablet variant.
 */
@Composable
internal fun PlaylistSongsBackArrow() {
    // Null description keeps screen readers silent; the number is turned into dp each time this
    // composes.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size( utils.iconfortopbar.dp),
        tint=Color.White
    )
}
