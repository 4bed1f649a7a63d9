package com.velrovan.bybelviralmal.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.getNonScaledSp
import com.velrovan.bybelviralmal.view.utils

/**
 * dismissLabel takes a RowScope receiver, so it only fits Row-scoped slots such as button content.
 */
internal object ComposableSingletonsSearchPage {
  /**
   * Share icon with no tint or size, so Icon's defaults apply.
   */
  internal val shareIcon: @Composable () -> Unit = {
    Icon(
     painter = painterResource(R.drawable.share),
      contentDescription = ""
    )
  }

  // Content of the "Dismiss" button
  internal val dismissLabel: @Composable RowScope.() -> Unit = {
    Text(
     text = "Dismiss",fontWeight = FontWeight.Bold,fontSize = utils.rateus_content.getNonScaledSp(),color = Color.White)
  }

}
