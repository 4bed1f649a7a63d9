package com.velrovan.bybelviralmal.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.getNonScaledSp
import com.velrovan.bybelviralmal.view.utils

/**
 * Matches cancelLabel except for label_exit and white text. Any font or size change must be copied to
 * both so paired labels stay alike.
 */
@Suppress("ComposeModifierMissing")
val exitLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.label_exit),
        color = Color.White,
        fontSize = getNonScaledSp(size = utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular)),
    )
}
