// Placeholder until the issue 7 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.praises

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navHostController: NavHostController) {}
@Composable
fun ParisesList(mainActivity: MainActivity, navHostController: NavHostController) {}
