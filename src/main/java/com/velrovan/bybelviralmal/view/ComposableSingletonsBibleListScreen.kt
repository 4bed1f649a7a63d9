/*
 * Holds fixed composable lambdas for the Bible list screen: a white back arrow, a bold white
 * "Continue" label, an "All Languages" label, three spacers and an empty item. Stored as vals,
 * each lambda is created once and reused wherever it is passed. The RowScope receivers mean the
 * labels can only be invoked inside a Row-scoped content slot. The LazyItemScope spacer can only
 * be invoked inside a lazy list item.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bybelviralmal.getNonScaledSp

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsBibleListScreen {
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    /**
     * Font size is getNonScaledSp applied to utils.default_fontSize.
     */
    internal val continueLabel: @Composable RowScope.() -> Unit = {
        Text(
            "Continue",
            color = Color.White,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * padding(4.dp) pads every side, so this empty spacer takes 8dp both wide and tall.
     */
    internal val spacerAboveList: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    /**
     * Padding of 5dp per side gives a 10dp gap between version items.
     */
    internal val spacerBetweenVersions: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(5.dp))
    }

    internal val spacerBelowList: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    internal val allLanguagesLabel: @Composable RowScope.() -> Unit = {
        Text("All Languages", color = Color.White)
    }

    /**
     * Renders nothing and takes no space.
     */
    internal val noVersionsItem: @Composable () -> Unit = {
    }
}
