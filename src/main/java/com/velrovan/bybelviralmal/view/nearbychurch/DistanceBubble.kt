/*
 * Wraps DistanceText in a white MessageBubble2 placed by the caller's modifier, and the bubble is
 * still drawn when DistanceText hides a distance of "0.0".
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bybelviralmal.view.MessageBubble2

@Composable
internal fun BoxScope.DistanceBubble(
    modifier: Modifier,
    isDark: Boolean
) {
    MessageBubble2(
        modifier,
        Color.White
    ) {
        DistanceText(
            isDark = isDark
        )
    }
}
