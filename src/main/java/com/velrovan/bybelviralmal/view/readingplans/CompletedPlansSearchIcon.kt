/*
 * Search icon drawn white at Icon's default size, with no content description for screen readers.
 */
package com.velrovan.bybelviralmal.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val CompletedPlansSearchIcon = @Composable {
    Icon(Icons.Default.Search, contentDescription = null, tint = Color.White)
}
