// Placeholder until the issue 5 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {}
