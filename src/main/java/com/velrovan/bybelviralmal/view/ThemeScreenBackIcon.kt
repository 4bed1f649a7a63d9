/*
 * Draws a white left-arrow icon sized by utils.iconfortopbar that pops the navigation back stack
 * when tapped, with no ripple; callers invoke the instance like a composable function.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View.noRippleClickable

// Back arrow shown in the theme screen's top bar.
internal class ThemeScreenBackIcon(private val navController: NavHostController) {
    @Composable
    operator fun invoke() {
        // A null contentDescription makes accessibility services treat the arrow as decorative.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(utils.iconfortopbar.dp)
                .noRippleClickable {
                    // The Boolean returned by popBackStack is ignored.
                    navController.popBackStack()
                }
        )
    }
}
