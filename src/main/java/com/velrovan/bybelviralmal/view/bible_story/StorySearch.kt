/*
 * Searches story titles across all categories and shows a chosen result. The text field only edits
 * the query. Pressing the button commits the trimmed query, and the result list is built from that
 * committed term. Each result carries its category qid and its position in that category's
 * stories, and search_page looks the story up again from those two values.
 */
package com.velrovan.bybelviralmal.view.bible_story

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible_story.storyCategories
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BackScreen
import com.velrovan.bybelviralmal.view.ReadingText
import com.velrovan.bybelviralmal.view.ShareAction
import com.velrovan.bybelviralmal.view.TextRow
import com.velrovan.bybelviralmal.view.appColor

/** Searches the stories by title; a result opens the search page with its category and index there. */
@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Loaded once per visit.
    val categories = remember { storyCategories(mainActivity) }
    var query by rememberSaveable { mutableStateOf("") }
    // The committed term, separate from the field text, so typing does not change the results
    // until the button is pressed. Both survive recreation.
    var searched by rememberSaveable { mutableStateOf("") }
    BackScreen("Search Stories", navController) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(query, { query = it }, Modifier.weight(1f), label = { Text("Story title") }, singleLine = true)
            OutlinedButton({ searched = query.trim() }, Modifier.padding(start = 8.dp), content = { ComposableSingletonsSearch.searchLabel() })
        }
        // An empty or blank query trims to empty and shows no list.
        if (searched.isNotEmpty()) LazyColumn {
            for (category in categories) {
                // The index is taken before filtering, so it is the story's position in the full
                // category list. For example, with stories [A, Noah, C], searching "noah" gives
                // index 1.
                items(category.stories.withIndex().filter { it.value.title.contains(searched, ignoreCase = true) }) { (i, story) ->
                    TextRow(story.title) { navController.navigate(Screen.searchPage.withArgs(category.qid, "$i")) }
                }
            }
        }
    }
}

/** The story found by search, with share and Dismiss (back to the results). */
@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    // A non-numeric index becomes -1, so getOrNull gives null. That, or an unknown qid, composes
    // nothing.
    val story = remember { storyCategories(mainActivity).find { it.qid == qid }?.stories?.getOrNull(index.toIntOrNull() ?: -1) } ?: return
    BackScreen(story.title, navController, { ShareAction(mainActivity, story.title, story.text, ComposableSingletonsSearchPage.shareIcon) }) {
        ReadingText(story.text)
        // Dismiss pops back to the search screen.
        Button({ navController.popBackStack() }, Modifier.fillMaxWidth().padding(16.dp),
            colors = ButtonDefaults.buttonColors(appColor.value), content = ComposableSingletonsSearchPage.dismissLabel)
    }
}
