/*
 * Draws the n_mylibrary drawable tinted fully transparent, so it takes up icon space while showing
 * nothing.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.bybelviralmal.R

/**
 * Null description keeps screen readers silent.
 */
internal val hiddenLibraryIcon: @Composable () -> Unit =
        @Composable { Icon(painter = painterResource(R.drawable.n_mylibrary), contentDescription = null, tint = Color.Transparent) }
