/*
 * Holds one white rounded left-arrow icon lambda for reuse in an icon slot.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsThemeColorSelectScreen {
  /**
   * Arguments are icon, null description, modifier and tint in that order; size comes from
   * utils.iconfortopbar converted to dp.
   */
  internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
      Icons.Rounded.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp),
      Color.White)
  }
}
