/*
 * Renders the chruch_description of favSelectedItem as one lazy-list item in the regular font at
 * weight 400, white or black by isDark, with a size that depends on whether utils.TabDevice
 * reports a tablet for mainActivity.
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.nonScaledSp
import com.velrovan.bybelviralmal.view.utils

@Composable
internal fun LazyItemScope.ChurchDescriptionItem(
    mainActivity: MainActivity,
    isDark: Boolean
) {
    Text(
        favSelectedItem?.chruch_description ?: "", style = TextStyle(
            color = if (isDark) {
                Color.White
            } else {
                Color.Black
            },
            // Larger text on tablets
            fontSize = if (utils.TabDevice(mainActivity)) {
                19.nonScaledSp
            } else {
                15.nonScaledSp
            }, fontWeight = FontWeight(weight = 400), fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
    )
}
