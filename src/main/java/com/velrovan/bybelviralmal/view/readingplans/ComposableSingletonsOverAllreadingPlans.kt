/*
 * Keeps reusable composable lambdas for a reading-plans list: a white back arrow for a top bar and
 * three empty spacers typed for lazy list items. Each val is created once with the object, so
 * callers get the same instance every time.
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

object ComposableSingletonsOverAllreadingPlans {

    internal val backArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    /**
     * padding(15.dp) on every side of an empty Spacer makes a 30dp by 30dp gap before the list
     * content.
     */
    internal val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .padding(15.dp)
        )
    }

    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .padding(15.dp)
        )
    }

    /**
     * With 6dp padding on each side, each use leaves a 12dp gap between plan items.
     */
    internal val planSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(6.dp))
    }
}
