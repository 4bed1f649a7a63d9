/*
 * Holds a black "Search" text composable, built once, whose font size is utils.rateus_content run
 * through getNonScaledSp, for use as a label slot.
 */
package com.velrovan.bybelviralmal.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.bybelviralmal.getNonScaledSp
import com.velrovan.bybelviralmal.view.utils

internal object ComposableSingletonsSearch {
  internal val searchLabel: @Composable () -> Unit = {
    Text(
     text = "Search",fontSize = utils.rateus_content.getNonScaledSp(),color = Color.Black)
  }

}
