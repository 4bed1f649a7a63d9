/*
 * Shows one verse with its commentary. The three route strings become a VerseRef, and that one
 * reference feeds the chosen version, which supplies the bold heading and the verse text, and the
 * commentary map, which supplies the body.
 */
package com.velrovan.bybelviralmal.view.versecomment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.BibleContent
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.VerseRef
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.VerseTopBar
import com.velrovan.bybelviralmal.view.chosenBibleVersion

/** A verse and its commentary, or a line saying it has none. */
@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chaptrenum: String, versenum: String) {
    val ref = VerseRef.of(booknum, chaptrenum, versenum)
    val version = chosenBibleVersion(mainActivity)
    Column {
        VerseTopBar("Commentary", navController)
        Column(Modifier.padding(12.dp)) {
            Text(version.title(ref), fontWeight = FontWeight.Bold)
            Text(version.text(ref), Modifier.padding(bottom = 12.dp))
            // A reference with no key in the commentary map gives null, and the elvis shows the
            // fixed sentence instead of an empty text.
            Text(BibleContent.get(mainActivity).commentary[ref] ?: "There is no commentary on this verse.")
        }
    }
}
