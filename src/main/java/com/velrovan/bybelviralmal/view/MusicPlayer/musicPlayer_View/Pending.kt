// Placeholder until the issue 8 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

@Composable
fun musicPlayerHome(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun SongsearchScreen(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun AddNewPlayList(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun UserdefineplayListView(mainActivity: MainActivity, navController: NavHostController) {}
@Composable
fun UserdefineSongList(mainActivity: MainActivity, navController: NavHostController) {}
