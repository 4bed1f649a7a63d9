/*
 * Shows the bundled placeholder drawable as a decorative image with no content description.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.bybelviralmal.R

@Composable
internal fun PlaylistCoverPlaceholder() {
    // FillBounds stretches the drawable to its bounds without keeping the aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.musicplayer_placeholder),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
