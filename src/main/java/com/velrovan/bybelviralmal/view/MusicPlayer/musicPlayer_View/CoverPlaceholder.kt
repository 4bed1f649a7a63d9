/*
 * Draws the fallback cover image, a fixed drawable stretched to fill its parent, which songCover
 * places inside its error card.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.bybelviralmal.R

/**
 * FillBounds scales each axis separately, so the image's aspect ratio is not kept.
 */
internal val coverPlaceholder: @Composable () -> Unit = {
    /** <---------------------- Display Error Image ---------------------> */
    Image(
        painter = painterResource(id = R.drawable.musicplayer_placeholder),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
