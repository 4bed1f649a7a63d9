/*
 * Defines the tablet minus sign as a no-argument composable lambda: a white, centered "-" at size
 * 20 via getNonScaledSp, with zero start and top padding.
 */
package com.velrovan.bybelviralmal.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bybelviralmal.getNonScaledSp

/**
 * Renders identically to minusLabel, whose extra zero bottom padding adds nothing, so size or
 * color edits must be made in both values.
 */
@Suppress("ComposeModifierMissing")
val tabletMinusLabel: @Composable () -> Unit = {
    Text(
        text = "-",
        modifier = Modifier.padding(start = 0.dp, top = 0.dp),
        color = Color.White,
        fontSize = getNonScaledSp(size = 20),
        textAlign = TextAlign.Center,
    )
}
