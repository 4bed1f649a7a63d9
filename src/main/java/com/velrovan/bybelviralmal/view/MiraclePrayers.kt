/*
 * Provides shared screen scaffolding and list pieces, then the miracle prayer list and detail
 * screens built from them. BackScreen wraps content under a top bar whose navigation icon pops the
 * back stack. TextRow, ReadingText and ShareAction supply the list row, the body text and the
 * share button. The list screen navigates with the prayer's index as a string. The detail screen
 * reloads the prayers and looks that index up again, so both rely on miraclePrayers returning the
 * same order.
 */
package com.velrovan.bybelviralmal.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request.miraclePrayers
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.R
import com.velrovan.bybelviralmal.navigation.Screen

/** A screen under the app's top bar, whose back arrow goes back one screen. */
@Composable
fun BackScreen(
    title: String,
    navController: NavController,
    actions: @Composable RowScope.() -> Unit = {},
    backIcon: @Composable () -> Unit = { Icon(Icons.Default.KeyboardArrowLeft, "Back", tint = Color.White) },
    content: @Composable ColumnScope.() -> Unit
) {
    // The content column is padded by the scaffold's insets and fills the rest. Its ColumnScope
    // lets callers give a child weight(1f), as ReadingText and the prayer list do.
    Scaffold(topBar = {
        AppTopBar(title, backIcon, { navController.popBackStack() }, actions)
    }) { padding -> Column(Modifier.padding(padding).fillMaxSize(), content = content) }
}

/** A tappable line of a list, with an optional [trailing] action. */
@Composable
fun TextRow(text: String, trailing: @Composable () -> Unit = {}, onClick: () -> Unit) {
    // Only the text, weighted to take the row's free width, is clickable; trailing sits outside
    // that area and handles its own input.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f).clickable(onClick = onClick).padding(16.dp), fontSize = utils.default_fontSize.sp)
        trailing()
    }
    // The divider is emitted after the row, so in a column each entry gets a line below it.
    Divider()
}

/** A scrolling text in the reading size. */
@Composable
fun ColumnScope.ReadingText(text: String) {
    // weight(1f) makes the text take the column's remaining height, so content after it, such as a
    // banner ad, stays visible. Because padding follows verticalScroll, the padding scrolls along
    // with the text.
    Text(text, Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), fontSize = utils.default_fontSize.sp)
}

/** A share button: opens the share sheet with [title] and [text]. */
@Composable
fun ShareAction(context: Context, title: String, text: String, icon: @Composable () -> Unit = { Icon(painterResource(R.drawable.share), "Share", tint = Color.White) }) {
    // Title and text are joined by a blank line. createChooser gets a null title.
    // FLAG_ACTIVITY_NEW_TASK lets the intent start even when context is not an activity.
    IconButton(onClick = {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$title\n\n$text")
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }, content = icon)
}

/** The miracle prayers; each opens its text. */
@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    // Loaded once per entry into composition.
    val prayers = remember { miraclePrayers(mainActivity) }
    BackScreen("Miracle Prayers", navController) {
        LazyColumn(Modifier.weight(1f)) {
            // The row index becomes the route argument; for example, the fourth prayer sends 3.
            itemsIndexed(prayers) { i, prayer -> TextRow(prayer.title) { navController.navigate(Screen.description.withArgs("$i")) } }
        }
        ads_Controller().CollapsibleBannerAdView_MiraclePrayer_Main(mainActivity, BannerAdStaus.MutipleBanner)
    }
}

/** The prayer at [index]: its title and text, with share. */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // A non-numeric index becomes -1, and it or an out-of-range index makes getOrNull return null,
    // so the early return draws nothing; "3" shows the fourth prayer.
    val prayer = remember(index) { miraclePrayers(mainActivity).getOrNull(index.toIntOrNull() ?: -1) } ?: return
    // The share action goes into the top bar's actions slot.
    BackScreen(prayer.title, navController, { ShareAction(mainActivity, prayer.title, prayer.text) }) {
        ReadingText(prayer.text)
        ads_Controller().CollapsibleBannerAdView_MiraclePrayer_SubClass(mainActivity, BannerAdStaus.MutipleBanner)
    }
}
