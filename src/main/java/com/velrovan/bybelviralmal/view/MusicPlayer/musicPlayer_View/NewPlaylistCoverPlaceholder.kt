package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

/** The error card's content of newPlaylistSongCover: the same placeholder image as coverPlaceholder. */
internal val newPlaylistCoverPlaceholder: @Composable () -> Unit = coverPlaceholder
