// Placeholder until the issue 5 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun audiobible(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun texttospeech(mainActivity: MainActivity, navController: NavHostController) {}
