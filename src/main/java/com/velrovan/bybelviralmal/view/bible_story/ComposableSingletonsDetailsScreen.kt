/*
 * Keeps one share-icon composable, built once, drawn from the share drawable with no tint given,
 * so Icon's default content tint applies.
 */
package com.velrovan.bybelviralmal.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.velrovan.bybelviralmal.R

internal object ComposableSingletonsDetailsScreen {
  internal val shareIcon: @Composable () -> Unit = {
    Icon(
     painter = painterResource(R.drawable.share),
      contentDescription = ""
    )
  }

}
