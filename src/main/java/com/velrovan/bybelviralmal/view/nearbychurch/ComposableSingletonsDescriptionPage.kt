package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bybelviralmal.R

/** Composable singleton lambdas for the nearby-church description page. */
object ComposableSingletonsDescriptionPage {

    /** White icon using the [R.drawable.previous] drawable. */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White
        )
    }

    /** White icon using the [R.drawable.previous] drawable. */
    internal val backIconFromMyLib: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.previous),
            contentDescription = " ",
            modifier = Modifier,
            tint = Color.White
        )
    }
}
