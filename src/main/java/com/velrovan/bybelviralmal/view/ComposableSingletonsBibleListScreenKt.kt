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
object `ComposableSingletons$BibleListScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    /**
     * The font size comes from getNonScaledSp instead of plain sp units.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            "Continue",
            color = Color.White,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Padding applies to every side, so 4.dp yields an 8.dp empty box in each direction.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    /**
     * Padding of 5.dp on each side yields 10.dp of space between list items.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(5.dp))
    }

    internal val lambda_5: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Text("All Languages", color = Color.White)
    }

    /**
     * Emits nothing.
     */
    internal val lambda_7: @Composable () -> Unit = {
    }
}
