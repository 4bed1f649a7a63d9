/*
 * Holds composable lambdas for a reading-plans screen: white top-bar icons, a tinted delete image
 * and a trailing spacer for a lazy list. Each is stored in a val on a singleton object, so the
 * lambda is built once when the object is first used and callers pass that same instance each
 * time. They hold no state and need no call order.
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
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.view.utils
import android.graphics.Color as AndroidColor

object ComposableSingletonsCompletedPlans {

    /**
     * The size comes from the shared utils.iconfortopbar value, so changing that value resizes
     * this arrow together with other icons that read it; the empty contentDescription gives
     * accessibility services no label.
     */
    internal val backArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White,

            )
    }

    /**
     * No size modifier is set, so this icon keeps the Material default size rather than following
     * utils.iconfortopbar like backArrow.
     */
    internal val menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = "",
            tint = Color.White
        )
    }

    // Delete icon tinted light red
    internal val deleteIcon: @Composable () -> Unit = {

        Image(
            painter = painterResource(id = R.drawable.ic_baseline_delete_24),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color(AndroidColor.parseColor("#fc9797")))
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed straight as item content in a lazy
     * list; padding(50.dp) on an empty Spacer pads every side, giving a 100dp by 100dp blank area
     * after the last item.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(50.dp))
    }
}
