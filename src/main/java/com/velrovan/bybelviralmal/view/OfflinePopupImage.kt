/*
 * Shows the bundled compain drawable stretched with FillBounds to its bounds, with no loading or
 * fallback step.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.bybelviralmal.R

@Composable
fun OfflinePopupImage() {
    Image(painter = painterResource(id = R.drawable.compain), contentDescription ="" , contentScale = ContentScale.FillBounds)
}
