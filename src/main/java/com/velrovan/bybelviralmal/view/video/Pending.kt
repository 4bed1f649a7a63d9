// Placeholder until the issue 6 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {}
@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {}
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name1: String?) {}
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {}
