/*
 * Builds the same three slot contents as ComposableSingletonsFavouriteDetail: a white left arrow,
 * a white bold "Buy Now" label and a white right arrow. They are separate instances held in this
 * object's own fields. Reassigning a field here therefore leaves the matching field in the other
 * object unchanged, and the reverse also holds. Each field is set once, on first access to the
 * object, and stays the same afterwards unless code in the module assigns it.
 */
package com.velrovan.bybelviralmal.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bybelviralmal.getNonScaledSp
import com.velrovan.bybelviralmal.view.utils

/**
 * Silences the unchecked-cast warning raised by casting each lambda instance to its composable
 * function type.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsProductDetails {
    /**
     * Icon only, with no modifier or click handler, so the button hosting it decides its size and
     * what a tap does.
     */
    internal var previousArrow: @Composable () -> Unit =
        composableLambdaInstance(
            869909377,
            false,
            @Composable {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    tint = Color.White
                )
            }
        ) as @Composable () -> Unit

    /**
     * Called from a row content slot (Buy Now); no RowScope receiver, which the
     * instance could not be cast to. The text size goes through getNonScaledSp
     * with utils.size12to17.
     */
    internal var buyNowLabel: @Composable () -> Unit =
        composableLambdaInstance(
            656967219,
            false,
            @Composable {
                // The text has no modifier, so its position and width come entirely from the
                // surrounding row slot.
                Text(
                    text = "Buy Now",
                    color = Color.White,
                    fontSize = getNonScaledSp(utils.size12to17),
                    fontWeight = FontWeight.Bold
                )
            }
        ) as @Composable () -> Unit

    /**
     * Identical to previousArrow apart from the right-pointing icon, and it also leaves sizing and
     * click handling to the caller.
     */
    internal var nextArrow: @Composable () -> Unit =
        composableLambdaInstance(
            988146617,
            false,
            @Composable {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "",
                    tint = Color.White
                )
            }
        ) as @Composable () -> Unit
}
