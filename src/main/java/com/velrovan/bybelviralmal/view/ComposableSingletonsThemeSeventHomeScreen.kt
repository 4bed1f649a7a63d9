/*
 * Holds three white icon lambdas drawn from app drawable resources, each built once for reuse in
 * icon slots.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bybelviralmal.R

internal object ComposableSingletonsThemeSeventHomeScreen {
  /**
   * painterResource loads the drawable during composition; the null description gives this icon
   * none, whereas the other two pass an empty string.
   */
  internal val menuIcon: @Composable () -> Unit = {
    Icon(
      painterResource(id = R.drawable.ic_baseline_dehaze_24), null,
      tint = Color.White,
    )
  }

  internal val imagesIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.ic_baseline_image_24), contentDescription = "",
      tint = Color.White)
  }

  internal val settingsIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.setting), contentDescription = "",
      tint = Color.White)
  }
}
