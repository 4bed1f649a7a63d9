/*
 * Holds three ready-made composable lambdas for callers to pass as slot content: a white left
 * arrow icon, a white bold "Buy Now" label and a white right arrow icon. Each is built once, when
 * the object is first accessed. Reading a field then returns that same instance each time until it
 * is reassigned. Because the fields are internal vars, other code in the module can replace one,
 * and every later reader sees the replacement.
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
 * Each field casts its lambda instance to a function type whose type arguments cannot be checked
 * at runtime, and this annotation silences that unchecked-cast warning.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsFavouriteDetail {
    /**
     * Draws only the icon, with no modifier or click handler, so the composable that hosts it sets
     * its size and action.
     */
    internal var previousArrow: @Composable () -> Unit =
        composableLambdaInstance(
            534674713,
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
     * Called from a row's content slot, the Buy Now button's. It takes no RowScope receiver: cast to
     * one, the instance fails Kotlin's arity check when the object loads.
     */
    internal var buyNowLabel: @Composable () -> Unit =
        composableLambdaInstance(
            2055691083,
            false,
            @Composable {
                // No modifier is set, so the row slot that invokes this lambda decides where the
                // label sits and how much space it gets.
                Text(
                    text = "Buy Now",
                    color = Color.White,
                    fontSize = getNonScaledSp(utils.size12to17),
                    fontWeight = FontWeight.Bold
                )
            }
        ) as @Composable () -> Unit

    /**
     * Mirrors previousArrow except for the right-pointing icon, and likewise leaves sizing and
     * clicks to its caller.
     */
    internal var nextArrow: @Composable () -> Unit =
        composableLambdaInstance(
            -1803454639,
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
