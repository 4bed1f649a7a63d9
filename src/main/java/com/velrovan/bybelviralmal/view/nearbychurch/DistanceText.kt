package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun DistanceText(
    isDark: Boolean
) {
    // The check compares strings, so values such as "0" or "0.00" still show. Only the exact text
    // "0.0" is hidden.
    // Hide the distance when it is exactly "0.0"
    if (
        ((favSelectedItem?.distance ?: "0") != "0.0")
    ) {
        // The distance is printed as stored, with a leading space and kilometres assumed.
        Text(
            " ${
                favSelectedItem?.distance
            } km from your location", modifier = Modifier.padding(8.dp),
            color = if (isDark) {
                Color.White
            } else {
                Color.Black
            }
        )
    }
}
