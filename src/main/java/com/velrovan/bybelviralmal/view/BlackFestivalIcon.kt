/*
 * Draws the festival drawable tinted with blackcolor, switching to a different drawable when
 * utils.APPTYPE equals 2.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.velrovan.bybelviralmal.R

@Composable
fun BlackFestivalIcon() {
    // Every APPTYPE value other than 2 keeps this default drawable.
    var resgetId = R.drawable.festival
    if (utils.APPTYPE == 2) // quran app uses its own festival icon
    {
        resgetId = R.drawable.quran_festival
    }
    Image(painter = painterResource(id = resgetId), contentDescription = null, colorFilter =ColorFilter.tint(
        blackcolor
    ))
}
