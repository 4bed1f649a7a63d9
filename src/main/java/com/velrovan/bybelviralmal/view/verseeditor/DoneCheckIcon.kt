/*
 * Supplies a rounded check icon as a stored composable lambda with no parameters.
 */
package com.velrovan.bybelviralmal.view.verseeditor

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable

/**
 * Passing no tint lets Icon color follow LocalContentColor.
 */
@Suppress("ComposeModifierMissing")
val doneCheckIcon: @Composable () -> Unit =  {
    Icon(imageVector = Icons.Rounded.Check, contentDescription = "")
}
