package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bybelviralmal.R

/** Composable singleton lambda for the white share icon. */
internal val whiteShareIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.share),
        contentDescription = null,
        tint = Color.White
    )
}
