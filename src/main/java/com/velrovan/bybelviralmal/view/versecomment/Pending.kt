// Placeholder until the issue 5 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.versecomment

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chaptrenum: String, versenum: String) {}
