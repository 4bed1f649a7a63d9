// Placeholder until the issue 9 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {}
