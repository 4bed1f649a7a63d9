/*
 * Blank composable that only takes up a fixed gap.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SongSearchFieldSpacer() {
    // Padding of 8 dp on each side of an empty Spacer gives a 16 by 16 dp box.
    Spacer(modifier = Modifier.padding(8.dp))
}
