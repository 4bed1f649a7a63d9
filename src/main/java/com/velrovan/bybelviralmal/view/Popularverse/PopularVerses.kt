/*
 * Two screens share BibleContent's popular categories: the first lists their names and passes a
 * tapped category's id and name to the verses route, and the second finds that id and shows its
 * verses as cards, with one opened at a time.
 */
package com.velrovan.bybelviralmal.view.Popularverse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.BibleContent
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible.VerseRef
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.VerseCard
import com.velrovan.bybelviralmal.view.VerseTopBar

/** The popular-verse categories. */
@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        VerseTopBar("Popular Verses", navController)
        LazyColumn {
            // Read on every composition, with no remember.
            items(BibleContent.get(mainActivity).popular) { c ->
                Text(c.name, Modifier.fillMaxWidth().clickable { navController.navigate(Screen.popularverse.withArgs(c.id, c.name)) }.padding(16.dp))
                Divider()
            }
        }
    }
}

/** A category's verses; the one tapped shows the verse actions. */
@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    // null means no card is open; tapping a card moves the actions to it.
    var open by remember { mutableStateOf<VerseRef?>(null) }
    Column {
        VerseTopBar(categoryname, navController)
        LazyColumn {
            // An id with no match gives null, so orEmpty leaves only the title bar.
            items(BibleContent.get(mainActivity).popular.find { it.id == category }?.verses.orEmpty()) { ref ->
                VerseCard(mainActivity, navController, ref, open == ref) { open = ref }
            }
        }
    }
}
