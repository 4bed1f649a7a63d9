/*
 * Offers an ad-free subscription and records a successful purchase in shared preferences. The
 * screen reads the stored flag once. Each plan button asks Billing to purchase, and on success
 * writes the flag and switches to the thank-you text.
 */
package com.velrovan.bybelviralmal.view.subscription

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.BackScreen
import com.velrovan.bybelviralmal.view.utils
import stubs.Billing

/** The subscription plans and their prices. */
private val plans = listOf("Monthly" to "$1.99 a month", "Yearly" to "$14.99 a year")

/** The ad-free offer; a paid purchase sets utils.subscriptionEnable, which every ad slot reads. */
@Composable
fun subscription(mainActivity: MainActivity) {
    // Read once on entry; only a successful purchase below changes it afterwards.
    var subscribed by remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) }
    BackScreen("Subscription", mainActivity.navController) {
        Text("Go ad-free", Modifier.padding(16.dp), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text("A subscription removes every ad from the app.", Modifier.padding(horizontal = 16.dp))
        if (subscribed) Text("You are subscribed. Thank you!", Modifier.padding(16.dp))
        else plans.forEach { (plan, price) ->
            Button({
                // The product id is built from the lower-cased plan name, for example
                // "subscription_monthly" or "subscription_yearly".
                if (Billing.purchase("subscription_" + plan.lowercase())) {
                    // Persisted first, so the flag survives leaving the screen, then mirrored into
                    // the local state to swap the buttons for the thank-you text.
                    utils.sharedHelper.putBoolean(mainActivity, utils.subscriptionEnable, true)
                    subscribed = true
                } else Toast.makeText(mainActivity, "The purchase was not completed", Toast.LENGTH_SHORT).show()
            }, Modifier.fillMaxWidth().padding(16.dp, 8.dp)) { Text("$plan: $price") }
        }
    }
}
