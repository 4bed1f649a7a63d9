// Placeholder until the issue 7 lands: it only lets the tree compile.
package com.velrovan.bybelviralmal.view.PrayerRequest

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity

fun clickActions(mainActivity: MainActivity, post: com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData, navController: androidx.navigation.NavController): () -> Unit = {}
@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {}
