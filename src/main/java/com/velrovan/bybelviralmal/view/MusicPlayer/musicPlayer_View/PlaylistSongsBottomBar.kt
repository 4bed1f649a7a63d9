/*
 * Composable with an empty body, so calling it emits no UI.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable

@Composable
internal fun PlaylistSongsBottomBar() {

}
