/*
 * Holds four icon composables as lambdas built once when the object initialises, so every caller
 * shares the same instances. All of them set tint explicitly, so they ignore the surrounding
 * content colour. The two arrows share one vector and one size, utils.iconfortopbar in dp, and
 * differ only in tint.
 */
package com.velrovan.bybelviralmal.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.view.utils

internal object ComposableSingletonsBibleStoryHomeScreen {
  /**
   * A null contentDescription marks the arrow as decorative, so accessibility services skip it.
   */
  internal val backArrow: @Composable () -> Unit = {
    Icon(
     imageVector = Icons.Default.KeyboardArrowLeft,
     contentDescription = null,
      modifier = Modifier.size(utils.iconfortopbar.dp),
      tint = Color.White
    )
  }

  /**
   * Same icon and size as backArrow but tinted transparent, so it fills the same space without
   * being seen.
   */
  internal val invisibleBackArrow: @Composable () -> Unit = {
    Icon(
     imageVector = Icons.Default.KeyboardArrowLeft,
      contentDescription = null,
      modifier = Modifier.size(utils.iconfortopbar.dp),
      tint = Color.Transparent
    )
  }

  /**
   * Unlike the arrows, no size modifier is set here, so Icon's default sizing for the painter
   * applies.
   */
  internal val searchIcon: @Composable () -> Unit = {
    Icon(
     painter = painterResource(R.drawable.search),
      contentDescription = null,
      tint = Color.White
    )
  }

  internal val libraryIcon: @Composable () -> Unit = {
    Icon(
     painter = painterResource(R.drawable.ic_my_library),
      contentDescription = null,
      tint = Color.White
    )
  }

}
