/*
 * Shows the popup image: a bundled fallback drawable when image is null or empty, otherwise image
 * loaded asynchronously through Coil.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bybelviralmal.R

@Composable
fun InfoPopupImage() {
    // Both null and "" take this branch, so no Coil request is built.
    if (image.isNullOrEmpty()) {
        Image(painter = painterResource(id = R.drawable.popup_backupimage), contentDescription ="" , contentScale = ContentScale.Fit)
    } else {
        // The same placeholder drawable shows while loading and after a failed load.
        val imageRequest = ImageRequest.Builder(LocalContext.current).data(image).apply {
            placeholder(R.drawable.placeholder_reading_plan)
            error(R.drawable.placeholder_reading_plan)
        }.build()
        val painter: Painter =
            rememberAsyncImagePainter(imageRequest)
        // FillBounds stretches the loaded picture, unlike the Fit used for the fallback.
        Image(painter = painter, contentDescription ="", contentScale = ContentScale.FillBounds)
    }
}
