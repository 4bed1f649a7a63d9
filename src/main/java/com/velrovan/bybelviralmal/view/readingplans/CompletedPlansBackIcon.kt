package com.velrovan.bybelviralmal.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bybelviralmal.view.utils

/**
 * This is the same icon as ActivePlanScreenComposables.backArrow and is sized by utils.iconfortopbar. A null contentDescription
 * keeps screen readers from announcing it.
 */
val CompletedPlansBackIcon = @Composable {
    Icon(
        Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
