/*
 * Keeps the survey screen's text as composable lambdas in one object, built once so the same
 * instance can fill a content slot on every use. Only backLabel and submitLabel take a RowScope
 * receiver.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsSurvay {
  /**
   * Uses the same tint literal as backLabel and nextLabel, so changing it here leaves the other
   * two as they are.
   */
  internal val skipLabel: @Composable () -> Unit = {
    Text(
      text = "Skip",
      color = Color(0xFFAFFB00),
    )
  }

  internal val surveyTitle: @Composable () -> Unit = {
    Text(
      text = "Survey",
      color = Color.White,
      fontSize = 20.sp,
      textAlign = TextAlign.Center,
    )
  }

  internal val surveyInstructions: @Composable () -> Unit = {
    Text(
      text = "Please answer the following questions.",
      color = Color.White,
      textAlign = TextAlign.Center,
    )
  }

  /**
   * The RowScope receiver means this only fits Row-scoped content slots, unlike `nextLabel`, which
   * takes no receiver.
   */
  internal val backLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "BACK",
      color = Color(0xFFAFFB00),
    )
  }

  internal val nextLabel: @Composable () -> Unit = {
    Text(
      text = "NEXT",
      color = Color(0xFFAFFB00),
    )
  }

  /**
   * Centering only shows when the Text is laid out wider than its string.
   */
  internal val submitLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "SUBMIT",
      color = Color.White,
      textAlign = TextAlign.Center,
    )
  }
}
