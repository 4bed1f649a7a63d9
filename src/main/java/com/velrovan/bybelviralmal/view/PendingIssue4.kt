// Placeholder until the issue 4 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

var dater = ""
val delete = androidx.compose.runtime.mutableStateOf(false)
var image: String? = null
val blackcolor = androidx.compose.ui.graphics.Color.Black
fun setCalenderAppinfocall(value: Boolean) {}
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun calendarNextScreen(mainActivity: MainActivity, navController: NavHostController) {}
