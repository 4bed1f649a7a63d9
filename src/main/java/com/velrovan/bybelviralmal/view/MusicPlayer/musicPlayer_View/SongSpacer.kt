package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 6dp padding on each side makes this list gap 12x12 dp, 2dp smaller than songListTopSpacer and
 * songListBottomSpacer.
 */
internal val songSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable { Spacer(modifier = Modifier.padding(6.dp)) }
