/*
 * Picks what a song cover shows inside a SubcomposeAsyncImage by checking the Coil painter's state
 * on each recomposition. While the image loads it centers a spinner. On failure it fills a Card
 * with coverPlaceholder. For any other state it draws the loaded painter through
 * SubcomposeAsyncImageContent.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * Its type takes the scope as its only parameter, so it can be passed as the content lambda as it
 * stands.
 */
internal val songCover: @Composable (SubcomposeAsyncImageScope) -> Unit = { subcomposeImageScope ->
    when (subcomposeImageScope.painter.state) {
        is AsyncImagePainter.State.Loading -> {
            /** <--------------------- Show Loading State ---------------------> */

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner is indeterminate, since no load progress is read from the painter.
                CircularProgressIndicator()
            }
        }
        is AsyncImagePainter.State.Error -> {
            /** <--------------------- Show Error State ---------------------> */
            Card(
                modifier = Modifier.fillMaxSize(),
                content = coverPlaceholder
            )
        }
        else -> {
            /** <--------------------- Show Image State ---------------------> */
            subcomposeImageScope.SubcomposeAsyncImageContent()
        }
    }
}
