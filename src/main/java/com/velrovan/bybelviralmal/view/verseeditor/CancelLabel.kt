/*
 * Holds the cancel label as a composable lambda with a RowScope receiver, so it can only be
 * invoked from inside a Row's content.
 */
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
 * Text size comes from utils.default_fontSize through getNonScaledSp, the same source exitLabel
 * uses, so both labels size together.
 */
@Suppress("ComposeModifierMissing")
val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.label_cancel),
        color = Color.Gray,
        fontSize = getNonScaledSp(size = utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular)),
    )
}
