/*
 * Shows the festival drawable, or quran_festival when utils.APPTYPE is 2; with a null content
 * description the image carries no accessibility label.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.velrovan.bybelviralmal.R

@Composable
fun FestivalIcon(){
    // Any utils.APPTYPE other than 2 keeps the festival drawable; 2 selects quran_festival.
    var resid = R.drawable.festival
    if (utils.APPTYPE == 2) {
        resid = R.drawable.quran_festival
    }
    Image(painter = painterResource(id = resid), contentDescription = null, modifier = Modifier)
}
