/*
 * Draws the localized Close label in white, in the bundled regular font, for a row content slot
 * such as a popup button; it is built the same way as DeleteDialogCloseLabel.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.getNonScaledSp

@Composable
fun RowScope.InfoPopupCloseLabel() {
    val label = stringResource(R.string.label_Close)
    val myFontFamily = FontFamily(
        Font(R.font.regular))
    // Font size comes from utils.default_fontSize through getNonScaledSp, not a fixed sp literal.
    val nonscale = utils.default_fontSize.getNonScaledSp()
    // The text gets no modifier, so it takes only its own size within the row.
    Text(text = label,
        color = Color.White,
        fontSize = nonscale,
        fontFamily = myFontFamily)
}
