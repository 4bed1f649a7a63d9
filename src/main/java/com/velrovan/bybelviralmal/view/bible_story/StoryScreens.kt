/*
 * Shows the story categories, their stories, a story's detail, the read list of a category and the
 * saved stories. The home screen opens a category in place by storing its qid in saveable state
 * rather than navigating. Back, from the system or the top bar, closes the category before it
 * leaves the screen. Every story link goes through detailRoute, and detailScreen rebuilds the same
 * route to store it as the library item's detail. biblestory_mylibrary navigates straight to that
 * stored route. Read marks and saved items come from the database once per screen visit and are
 * then kept in local state.
 */
package com.velrovan.bybelviralmal.view.bible_story

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.view.image.toggleSaved
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible_story.Story
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible_story.StoryCategory
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible_story.findStory
import com.velrovan.bybelviralmal.Entity.ApiEntity.bible_story.storyCategories
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.library_item
import com.velrovan.bybelviralmal.Entity.roomEntity.story_read
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BackScreen
import com.velrovan.bybelviralmal.view.ReadingText
import com.velrovan.bybelviralmal.view.ShareAction
import com.velrovan.bybelviralmal.view.TextRow
import com.velrovan.bybelviralmal.view.appColor

/**
 * A short alias for the home screen's icon lambdas.
 */
private typealias Home = ComposableSingletonsBibleStoryHomeScreen

/** The detail route of [story], a story of this category. */
internal fun StoryCategory.detailRoute(story: Story) =
    Screen.bibleStoryDetail.withArgs(qid, "${story.index}", if (hasSubCategories) "1" else "0", "${story.subcat}", version)

/**
 * The story categories, with search and library; an open category lists its stories (under their
 * sub-categories) and its read list, and its top bar keeps the title centred with the invisible back twin.
 */
@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    val categories = remember { storyCategories(mainActivity) }
    // openQid holds the qid of the open category. It is saveable, so the open category survives
    // recreation. When it matches no category, category is null and the category list shows.
    var openQid by rememberSaveable { mutableStateOf("") }
    val category = categories.find { it.qid == openQid }
    // Enabled only while a category is open, so system back closes the category instead of leaving
    // the screen.
    BackHandler(category != null) { openQid = "" }
    Scaffold(topBar = {
        TopAppBar(backgroundColor = appColor.value) {
            // The same choice for the top bar arrow: close the category if one is open, else pop
            // the screen.
            IconButton({ if (category != null) openQid = "" else navController.popBackStack() }, content = Home.backArrow)
            Text(category?.title ?: "Bible Stories", Modifier.weight(1f), Color.White, 20.sp, textAlign = TextAlign.Center)
            if (category != null) IconButton({}, enabled = false, content = Home.invisibleBackArrow)
            else {
                IconButton({ navController.navigate(Screen.bibleStorySearch.route) }, content = Home.searchIcon)
                IconButton({ navController.navigate(Screen.bibleStoryLibrary.route) }, content = Home.libraryIcon)
            }
        }
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // A tap only sets openQid; the recomposition then shows that category's stories.
            if (category == null) items(categories) { TextRow(it.title) { openQid = it.qid } }
            else {
                // The route carries the category qid, which markasread_list uses to look the
                // category up.
                item { TextRow("Marked as read") { navController.navigate(Screen.markasreadList.withArgs(category.qid)) } }
                for (sub in category.subs) {
                    // A sub-category with an empty title gets no header, and its stories follow
                    // the previous ones directly.
                    if (sub.title.isNotEmpty()) item { Text(sub.title, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), fontWeight = FontWeight.Bold) }
                    items(sub.stories) { story -> TextRow(story.title) { navController.navigate(category.detailRoute(story)) } }
                }
            }
        }
    }
}

/** A story with share, mark as read and save to the library. */
@Composable
fun detailScreen(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String, isSubCategoryAvailable: String, subcatIndex: String, question_version: String) {
    // The sub-category index is passed on only when the flag is "1". Otherwise "0" is used. If no
    // story is found, nothing is composed.
    val story = remember { findStory(mainActivity, qid, index, if (isSubCategoryAvailable == "1") subcatIndex else "0") } ?: return
    val db = AppDatabase.get(mainActivity)
    // Read and saved are read from the database once on entry, then updated locally by the
    // buttons.
    var read by remember { mutableStateOf(db.storyReadDao().isRead(story.id)) }
    var saved by remember { mutableStateOf(db.libraryDao().isSaved("story", story.id)) }
    BackScreen(story.title, navController, { ShareAction(mainActivity, story.title, story.text, ComposableSingletonsDetailsScreen.shareIcon) }) {
        ReadingText(story.text)
        Row(Modifier.padding(8.dp)) {
            // The database write comes first, then the local flag, which disables the button.
            Button({ db.storyReadDao().markRead(story_read(story.id)); read = true }, enabled = !read) { Text(if (read) "Marked as read" else "Mark as read") }
            Button({
                // The detail holds this story's full route, built from the same arguments, so
                // biblestory_mylibrary can navigate straight back to it.
                saved = toggleSaved(db.libraryDao(), library_item(kind = "story", itemKey = story.id, title = story.title,
                    detail = Screen.bibleStoryDetail.withArgs(qid, index, isSubCategoryAvailable, subcatIndex, question_version)))
            }, Modifier.padding(start = 8.dp)) { Text(if (saved) "Saved" else "Save to library") }
        }
    }
}

/** The stories of category [index] marked read, last read first. */
@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // If the qid matches no category, nothing is composed.
    val category = remember { storyCategories(mainActivity).find { it.qid == index } } ?: return
    // readIds is a list, and its order sets the order of the rows below.
    val readIds = remember { AppDatabase.get(mainActivity).storyReadDao().readIds() }
    BackScreen("Marked as read", navController) {
        LazyColumn {
            // Keeps only this category's stories that are read, ordered by their position in
            // readIds. For example, with readIds [s7, s2] and stories s2, s5, s7, the rows are s7,
            // then s2.
            items(category.stories.filter { it.id in readIds }.sortedBy { readIds.indexOf(it.id) }) { story ->
                TextRow(story.title, { ShareAction(mainActivity, story.title, story.text, ComposableSingletonsMarkasreadList.shareIcon) }) {
                    navController.navigate(category.detailRoute(story))
                }
            }
        }
    }
}

/** The saved stories, newest first; each opens its story. */
@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    // Queried once per visit. These are the items detailScreen saves, and their detail field is a
    // route.
    val saved = remember { AppDatabase.get(mainActivity).libraryDao().byKind("story") }
    BackScreen("My Stories", navController) {
        // Each row navigates to the stored detail route as is.
        LazyColumn { items(saved) { TextRow(it.title) { navController.navigate(it.detail) } } }
    }
}
