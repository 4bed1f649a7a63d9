// Placeholder until the issue 7 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {}
