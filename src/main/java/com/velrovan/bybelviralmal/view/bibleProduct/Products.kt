/*
 * Lists the products and the favourite products, and shows one product at a time; favourites are
 * kept as library items of kind "product". ProductHome and ProductFavourite share ProductList. A
 * tap stores the row's position in selectedProduct or selectedFavourite and then navigates.
 * ProductDetails or FavouriteDetail then rebuilds the same list and hands that position to
 * ProductPage. ProductPage pages through the list, writes each new position back through onIndex,
 * toggles the favourite with toggleSaved and opens the product link for Buy Now. The two detail
 * screens differ only in their list, their global and the singleton lambdas they pass.
 */
package com.velrovan.bybelviralmal.view.bibleProduct

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bybelviralmal.view.image.toggleSaved
import com.velrovan.bybelviralmal.Entity.ApiEntity.product
import com.velrovan.bybelviralmal.Entity.ApiEntity.products
import com.velrovan.bybelviralmal.Entity.roomEntity.AppDatabase
import com.velrovan.bybelviralmal.Entity.roomEntity.library_item
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.AppTopBar
import com.velrovan.bybelviralmal.view.appColor

/** Index of the product ProductDetails shows, and of the favourite FavouriteDetail shows. */
var selectedProduct = 0
/**
 * Set by ProductFavourite before it navigates. It is a position in favouriteProducts' result,
 * which FavouriteDetail computes again and reads at this position.
 */
var selectedFavourite = 0

/**
 * The same kind is used for reading and writing library items, so the favourites ProductPage saves
 * are the ones favouriteProducts finds.
 */
private const val PRODUCT = "product"

/**
 * The back arrow shared by every top bar in this file.
 */
private val backIcon: @Composable () -> Unit = { Icon(Icons.Default.KeyboardArrowLeft, "Back", tint = Color.White) }

/** The favourite products (library items of kind "product"), newest first. */
private fun favouriteProducts(context: Context): List<product> {
    // Loaded once here, so each favourite is looked up in memory instead of loading the products
    // again per item.
    val all = products(context)
    // Favourites whose key matches no current product id are dropped, so the result can be shorter
    // than the library list.
    return AppDatabase.get(context).libraryDao().byKind(PRODUCT).mapNotNull { f -> all.find { it.id == f.itemKey } }
}

@Composable
fun ProductHome(navController: NavHostController) {
    val context = LocalContext.current
    // Remembered, so the products load once while this screen stays in the composition.
    val list = remember { products(context) }
    Column(Modifier.fillMaxSize()) {
        AppTopBar("Bible Products", backIcon, { navController.popBackStack() }) {
            IconButton(onClick = { navController.navigate(Screen.productFavourite.route) }) {
                Icon(Icons.Default.Favorite, "Favourite products", tint = Color.White)
            }
        }
        // The position is stored before navigating because ProductDetails reads selectedProduct as
        // its starting index.
        ProductList(list) { selectedProduct = it; navController.navigate(Screen.productDetails.route) }
    }
}

@Composable
fun ProductFavourite(navController: NavHostController) {
    val context = LocalContext.current
    val list = remember { favouriteProducts(context) }
    Column(Modifier.fillMaxSize()) {
        AppTopBar("Favourite Products", backIcon, { navController.popBackStack() })
        // ProductList is still composed after the message; with an empty list it shows no rows.
        if (list.isEmpty()) Text("No favourite products yet", Modifier.padding(16.dp))
        ProductList(list) { selectedFavourite = it; navController.navigate(Screen.favouriteDetail.route) }
    }
}

@Composable
private fun ProductList(list: List<product>, open: (Int) -> Unit) {
    LazyColumn {
        itemsIndexed(list) { i, p ->
            Row(Modifier.fillMaxWidth().clickable { open(i) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(p.image, null, Modifier.size(64.dp))
                Column(Modifier.padding(start = 12.dp)) {
                    Text(p.name, fontWeight = FontWeight.Bold)
                    Text(p.price)
                }
            }
            Divider()
        }
    }
}

@Composable
fun ProductDetails(navController: NavHostController) {
    val context = LocalContext.current
    val singletons = ComposableSingletonsProductDetails
    // The onIndex lambda keeps selectedProduct equal to the product on screen as the user pages.
    ProductPage(navController, remember { products(context) }, selectedProduct, { selectedProduct = it },
        singletons.previousArrow, singletons.buyNowLabel, singletons.nextArrow)
}

@Composable
fun FavouriteDetail(navController: NavHostController) {
    val context = LocalContext.current
    val singletons = ComposableSingletonsFavouriteDetail
    ProductPage(navController, remember { favouriteProducts(context) }, selectedFavourite, { selectedFavourite = it },
        singletons.previousArrow, singletons.buyNowLabel, singletons.nextArrow)
}

/** One product of [list], from [start]: image, price, description, favourite, previous/next and Buy Now. */
@Composable
private fun ProductPage(
    navController: NavHostController, list: List<product>, start: Int, onIndex: (Int) -> Unit,
    previous: @Composable () -> Unit, buyNow: @Composable () -> Unit, next: @Composable () -> Unit
) {
    val context = LocalContext.current
    val library = AppDatabase.get(context).libraryDao()
    // The start is clamped into the list. With 5 items and start 7, the page opens at 4. With an
    // empty list, lastIndex is -1, the range becomes 0..0 and getOrNull(0) gives null.
    val index = remember { mutableStateOf(start.coerceIn(0, maxOf(list.lastIndex, 0))) }
    val p = list.getOrNull(index.value)
    // Keyed on p, so paging to another product reads that product's saved state again. When there
    // is no product, it is false.
    val favourite = remember(p) { mutableStateOf(p != null && library.isSaved(PRODUCT, p.id)) }
    val colors = ButtonDefaults.buttonColors(backgroundColor = appColor.value)
    // There is no bounds check here. The Previous and Next buttons' enabled flags keep index
    // within 0..lastIndex.
    fun go(step: Int) { index.value += step; onIndex(index.value) }
    Column(Modifier.fillMaxSize()) {
        AppTopBar(p?.name ?: "Product", backIcon, { navController.popBackStack() }) {
            // toggleSaved writes the change and returns the new state, which drives the heart icon
            // below.
            if (p != null) IconButton(onClick = {
                favourite.value = toggleSaved(library, library_item(kind = PRODUCT, itemKey = p.id, title = p.name, detail = p.price, image = p.image))
            }) {
                Icon(
                    if (favourite.value) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    if (favourite.value) "Remove favourite" else "Add favourite",
                    tint = Color.White
                )
            }
        }
        // With no product, only the top bar is shown.
        if (p == null) return@Column
        // The weight gives the scrolling details all the height left over, so the button row stays
        // at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            AsyncImage(p.image, p.name, Modifier.fillMaxWidth().height(220.dp))
            Text(p.name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(p.price, fontSize = 18.sp, color = appColor.value)
            Text(p.description)
        }
        Row(Modifier.fillMaxWidth().padding(12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // The description is set on the button because the arrow icon's own description is
            // empty.
            Button({ go(-1) }, Modifier.semantics { contentDescription = "Previous" }, index.value > 0, colors = colors) { previous() }
            // Opens the product's link with an ACTION_VIEW intent, in whatever app handles it.
            Button({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p.link))) }, colors = colors) { buyNow() }
            Button({ go(1) }, Modifier.semantics { contentDescription = "Next" }, index.value < list.lastIndex, colors = colors) { next() }
        }
    }
}
