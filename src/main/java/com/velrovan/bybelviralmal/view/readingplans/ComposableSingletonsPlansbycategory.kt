/*
 * Keeps two composable lambdas for a reading-plans list: a white back arrow for a top bar and a
 * leading spacer typed for lazy list items, each built once on the singleton object.
 */
package com.velrovan.bybelviralmal.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bybelviralmal.view.utils

object ComposableSingletonsPlansbycategory {

    /**
     * The icon size follows the shared utils.iconfortopbar value, so this arrow matches other
     * top-bar icons that read it.
     */
    internal val backArrow: @Composable () -> Unit = {
        Icon(Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White,

            )
    }

    /**
     * padding(15.dp) on each side of an empty Spacer leaves a 30dp gap above the first item.
     */
    internal val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .padding(15.dp)
        )
    }
}
