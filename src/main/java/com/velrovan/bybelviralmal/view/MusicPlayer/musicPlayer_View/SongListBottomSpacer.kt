package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same 14x14 dp gap as songListTopSpacer: 7dp padding on each side of an empty Spacer.
 */
internal val songListBottomSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable { Spacer(modifier = Modifier.padding(7.dp)) }
