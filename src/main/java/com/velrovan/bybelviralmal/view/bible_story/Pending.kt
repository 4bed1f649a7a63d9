// Placeholder until the issue 7 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.bible_story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {}
@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {}
@Composable
fun detailScreen(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String, isSubCategoryAvailable: String, subcatIndex: String, question_version: String) {}
@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) {}
