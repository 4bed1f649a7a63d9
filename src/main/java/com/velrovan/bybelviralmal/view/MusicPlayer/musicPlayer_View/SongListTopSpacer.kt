/*
 * Supplies lazy list item content: an empty Spacer padded 7dp per side, so the gap is 14x14 dp.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Identical to songListBottomSpacer.
 */
internal val songListTopSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable { Spacer(modifier = Modifier.padding(7.dp)) }
