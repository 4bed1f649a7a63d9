// Placeholder until the issue 6 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {}
