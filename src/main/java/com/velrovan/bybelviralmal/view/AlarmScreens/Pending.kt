// Placeholder until the issue 4 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {}
