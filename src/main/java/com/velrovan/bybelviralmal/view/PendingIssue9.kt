// Placeholder until the issue 9 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun NotificationHistory(mainActivity: MainActivity, navHostController: NavHostController) {}
@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {}
@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) {}
@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) {}
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {}
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun survay(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun themeSeventHomeScreen(mainActivity: MainActivity, navController: NavHostController) {}
