/*
 * Draws the same notes drawable as SundayNotesIcon, at its own size and with no content
 * description.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.velrovan.bybelviralmal.R

@Composable
fun TodayNotesIcon(){
    Image(painter = painterResource(id = R.drawable.notes), contentDescription = null, modifier = Modifier)
}
