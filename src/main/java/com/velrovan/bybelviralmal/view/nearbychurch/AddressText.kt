/*
 * Shows the chruch_address of favSelectedItem as padded text, white when isDark and black
 * otherwise, and AddressBubble draws the bubble around it.
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun AddressText(
    isDark: Boolean
) {
    // The !! makes a non-null favSelectedItem a precondition whenever this composes.
    Text(
        favSelectedItem!!.chruch_address, modifier = Modifier.padding(8.dp),
        color = if (isDark) {
            Color.White
        } else {
            Color.Black
        }
    )
}
