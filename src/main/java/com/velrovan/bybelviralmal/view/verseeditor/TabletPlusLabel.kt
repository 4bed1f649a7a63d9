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
 * Plus counterpart of tabletMinusLabel at the same size 20. Zero top and end padding leaves spacing to the
 * enclosing layout.
 */
@Suppress("ComposeModifierMissing")
val tabletPlusLabel: @Composable () -> Unit = {
    Text(
        text = "+",
        modifier = Modifier.padding(top = 0.dp, end = 0.dp),
        color = Color.White,
        fontSize = getNonScaledSp(size = 20),
        textAlign = TextAlign.Center,
    )
}
