/*
 * Composable lambda whose body is empty, so it emits no UI.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

internal val newPlaylistBottomBar: @Composable () -> Unit = {
}
