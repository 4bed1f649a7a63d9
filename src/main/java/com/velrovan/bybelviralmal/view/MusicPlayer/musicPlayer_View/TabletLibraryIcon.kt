/*
 * Draws the n_mylibrary drawable tinted white, with no content description, the same as
 * libraryIcon.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.bybelviralmal.R

/**
 * hiddenLibraryIcon shows this drawable transparent instead.
 */
internal val tabletLibraryIcon: @Composable () -> Unit =
        @Composable { Icon(painter = painterResource(R.drawable.n_mylibrary), contentDescription = null, tint = Color.White) }
