/*
 * Shows one image category as a grid under a back top bar, and opens the tapped image in the
 * single-image screen.
 */
package com.velrovan.bybelviralmal.view.Image

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.Entity.ApiEntity.mediaContent
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.image.*

/** The images of one category; a tap opens the image large (singleimage: position, category id, image id). */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String) {
    val context = LocalContext.current
    // The category is looked up by id once per entry into composition; an unknown id gives an
    // empty list, so the grid is empty.
    val images = remember { mediaContent(context).imageCategories.firstOrNull { it.id == imagecategoryid }?.images.orEmpty() }
    // ImageGrid gets url and title pairs in list order, and the tapped index i also picks
    // images[i]; tapping the third image passes 2, the category id and that image's id.
    Scaffold(topBar = { BackTopBar(imagecategoryname, { navController.popBackStack() }) }) { padding ->
        ImageGrid(images.map { it.url to it.title }, Modifier.padding(padding)) { i ->
            navController.navigate(Screen.singleimage.withArgs(i.toString(), imagecategoryid, images[i].id))
        }
    }
}
