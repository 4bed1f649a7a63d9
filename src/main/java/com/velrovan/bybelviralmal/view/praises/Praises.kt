/*
 * Lists praise categories and the praises of the chosen one, opening one praise text at a time.
 * The category screen writes the chosen index into the top-level selectedPraiseCategory before
 * navigating, and the list screen reads it back against the same category list.
 */
package com.velrovan.bybelviralmal.view.praises

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request.praiseCategories
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.BackScreen
import com.velrovan.bybelviralmal.view.TextRow
import com.velrovan.bybelviralmal.view.utils

/** The index of the praise category chosen last; the praises list shows it. */
var selectedPraiseCategory = 0

/** The praise categories; each opens its praises. */
@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // Loaded once per visit and kept across recompositions.
    val categories = remember { praiseCategories(mainActivity) }
    BackScreen("Praises", navHostController) {
        LazyColumn {
            itemsIndexed(categories) { i, category ->
                TextRow(category.title) {
                    // The list screen depends on this index and on praiseCategories returning
                    // categories in the same order.
                    selectedPraiseCategory = i
                    navHostController.navigate(Screen.praisesList.route)
                }
            }
        }
    }
}

/** The praises of the chosen category; tapping one opens (or closes) its text. */
@Composable
fun ParisesList(mainActivity: MainActivity, navHostController: NavHostController) {
    // An index outside the list makes getOrNull return null, so the screen draws nothing.
    val category = remember { praiseCategories(mainActivity).getOrNull(selectedPraiseCategory) } ?: return
    // Holds the title of the expanded praise; the empty string means none, and the value survives
    // rotation.
    var open by rememberSaveable { mutableStateOf("") }
    BackScreen(category.title, navHostController) {
        LazyColumn {
            items(category.praises) { praise ->
                TextRow(praise.title) { open = if (open == praise.title) "" else praise.title }
                if (open == praise.title) Text(praise.text, Modifier.padding(16.dp), fontSize = utils.default_fontSize.sp)
            }
        }
    }
}
