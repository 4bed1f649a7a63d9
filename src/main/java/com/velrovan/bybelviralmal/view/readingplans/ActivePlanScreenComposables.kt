/*
 * Holds reusable composable lambdas for the active plan screen's top bar, reminder toggle, list
 * end and header image. Each val is set once in the object, so callers can pass the same lambda as
 * a slot wherever it is needed. All entries pass a null contentDescription, so screen readers skip
 * them.
 */
package com.velrovan.bybelviralmal.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.view.utils

object ActivePlanScreenComposables {

    /**
     * The size comes from utils.iconfortopbar read as dp, so changing that value resizes this
     * arrow.
     */
    val backArrow: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    /**
     * There is no size modifier, so this icon keeps Icon's default size rather than
     * utils.iconfortopbar.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, contentDescription = null, tint = Color.White)
    }

    /**
     * Image draws the drawable untinted, so its colors come from the resource itself; callers
     * choose between this and reminderOffIcon.
     */
    val reminderOnIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.active),
            contentDescription = null
        )
    }

    val reminderOffIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_notification_disable),
            contentDescription = null
        )
    }

    /**
     * As a LazyItemScope extension it runs only as lazy-list item content; padding of 100.dp on
     * every side makes the empty Spacer 200.dp tall.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(100.dp))
    }

    /**
     * The same placeholder shows while loading and on error, so a failing planImage still fills
     * the area; FillBounds stretches it, ignoring aspect ratio.
     */
    val planHeaderImage: @Composable () -> Unit = {
        val context = LocalContext.current
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(planImage)
                .placeholder(R.drawable.placeholder_reading_plan)
                .error(R.drawable.placeholder_reading_plan)
                .build()
        )

        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * The white tint replaces the colors of the cancel drawable.
     */
    val cancelIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.cancel),
            contentDescription = null,
            tint = Color.White
        )
    }
}
