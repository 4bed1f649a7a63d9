/*
 * Holds five icon lambdas in one object, three close glyphs and a left and right arrow, each built
 * once for reuse in icon slots.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsTexttospeech {
  /**
   * A null contentDescription adds no description for accessibility services, while the arrows and
   * whiteCloseIcon pass an empty string, which still sets one.
   */
  internal val roundedCloseIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
  }

  /**
   * The explicit tint replaces the ambient content color, and nextArrowIcon repeats this literal,
   * so the two match only while both agree.
   */
  internal val previousArrowIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.KeyboardArrowLeft,
      contentDescription = "",
      modifier = Modifier,
      tint = Color(0xFF59A1D8),
    )
  }

  internal val nextArrowIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.KeyboardArrowRight,
      contentDescription = "",
      tint = Color(0xFF59A1D8),
    )
  }

  /**
   * Icons.Default is the Filled set, so this and `roundedCloseIcon` (Rounded) draw different close glyphs.
   */
  internal val filledCloseIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = null)
  }

  /**
   * Same Filled glyph as filledCloseIcon, but tinted white rather than taking the ambient content
   * color.
   */
  internal val whiteCloseIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = "",
      tint = Color.White)
  }
}
