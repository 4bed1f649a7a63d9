/*
 * Lists one button per donation amount inside BackScreen. Each tap asks Billing to purchase a
 * product id built from the amount. The Boolean result is reported in a short toast.
 */
package com.velrovan.bybelviralmal.view

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.MainActivity
import stubs.Billing

/** The amounts a user can give, in dollars. */
private val donationAmounts = listOf(5, 10, 25, 50)

/** A gift of one of the amounts, bought through billing. */
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    BackScreen("Donate", navController) {
        Text("Your gift keeps the app free for everyone.", Modifier.padding(16.dp))
        donationAmounts.forEach { amount ->
            Button({
                // The product id appends the amount to a fixed prefix, so the 10 button requests
                // donation_10; its label, built from "$$amount", reads Give $10.
                val paid = Billing.purchase("donation_$amount")
                Toast.makeText(mainActivity, if (paid) "Thank you for your gift!" else "The donation was not completed", Toast.LENGTH_SHORT).show()
            }, Modifier.fillMaxWidth().padding(16.dp, 8.dp)) { Text("Give $$amount") }
        }
    }
}
