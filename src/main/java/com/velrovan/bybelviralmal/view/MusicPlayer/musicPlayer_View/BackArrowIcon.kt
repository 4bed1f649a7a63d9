package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bybelviralmal.view.utils

/**
 * White back arrow sized square at utils.iconfortopbar dp; editing that shared value also resizes
 * tabletBackArrowIcon, which uses it.
 */
internal val backArrowIcon: @Composable () -> Unit =
        @Composable { Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null, modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White) }
