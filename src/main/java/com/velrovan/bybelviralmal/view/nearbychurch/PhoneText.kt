/*
 * Shows phone_no as padded text coloured by isDark, and a tap runs a DialPhoneAction for the same
 * number, which opens the dial pad.
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bybelviralmal.MainActivity

@Composable
internal fun PhoneText(
    phone_no: String, isDark: Boolean, mainActivity: MainActivity
) {
    Text(
        phone_no,
        modifier = Modifier
            .clickable(onClick = DialPhoneAction(mainActivity, phone_no))
            .padding(8.dp),
        color = if (isDark) {
            Color.White
        } else {
            Color.Black
        }
    )
}
