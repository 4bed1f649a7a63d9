/*
 * Wraps PhoneText in a white MessageBubble2 placed by the caller's modifier, and passes on the
 * number, the theme flag and the activity that a tap needs to open the dial pad.
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.MessageBubble2

@Composable
internal fun BoxScope.PhoneBubble(
    modifier: Modifier, phone_no: String, isDark: Boolean, mainActivity: MainActivity
) {
    MessageBubble2(
        modifier, Color.White
    ) {
        PhoneText(
            phone_no = phone_no, isDark = isDark, mainActivity = mainActivity
        )
    }
}
