/*
 * Lists the current verse once for each Bible version. The reference comes from the shared
 * currentVerse value and the top bar names it in the chosen version. A lazy column then shows each
 * version's name in the app colour, with that version's text for the same reference.
 */
package com.velrovan.bybelviralmal.view.versecompare

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.BibleContent
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.VerseTopBar
import com.velrovan.bybelviralmal.view.appColor
import com.velrovan.bybelviralmal.view.chosenBibleVersion
import com.velrovan.bybelviralmal.view.currentVerse

/** The current verse in every version. */
@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    // The reference comes from shared state rather than route arguments, so the verse compared is
    // whichever one currentVerse held last.
    val ref = currentVerse.value
    Column {
        VerseTopBar("Compare " + chosenBibleVersion(mainActivity).title(ref), navController)
        LazyColumn {
            // Every version in the content is listed, the chosen one included, and a divider
            // follows each row.
            items(BibleContent.get(mainActivity).versions) { v ->
                Column(Modifier.padding(12.dp)) {
                    Text(v.name, color = appColor.value, fontWeight = FontWeight.Bold)
                    Text(v.text(ref))
                }
                Divider()
            }
        }
    }
}
