// Placeholder until the issue 8 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

class PendingChurch(val chruch_address: String, val chruch_description: String, val distance: String)
var favSelectedItem: PendingChurch? = null
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {}
