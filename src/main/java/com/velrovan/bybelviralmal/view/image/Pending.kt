// Placeholder until the issue 6 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {}
@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {}
