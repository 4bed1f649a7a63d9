// Placeholder until the issue 3 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

var planImage: String? = null
@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun readingplanread(mainActivity: MainActivity, navController: NavHostController) {}
