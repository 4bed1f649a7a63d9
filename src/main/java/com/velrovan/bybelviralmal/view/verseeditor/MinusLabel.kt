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
 * Renders the same as tabletMinusLabel. The extra zero bottom padding changes nothing, so both minus
 * labels look identical.
 */
@Suppress("ComposeModifierMissing")
val minusLabel: @Composable () -> Unit = {
    Text(
        text = "-",
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp),
        color = Color.White,
        fontSize = getNonScaledSp(size = 20),
        textAlign = TextAlign.Center,
    )
}
