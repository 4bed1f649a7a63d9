// Placeholder until the issue 8 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun ProductHome(navController: NavHostController) {}
@Composable
fun ProductDetails(navController: NavHostController) {}
@Composable
fun ProductFavourite(navController: NavHostController) {}
@Composable
fun FavouriteDetail(navController: NavHostController) {}
