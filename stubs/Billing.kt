/*
 * Stand-in for the billing service (the store's in-app purchases and subscriptions) that this build
 * cannot have. It reaches no store and charges nothing: every purchase answers unpaid. Only a test may
 * make it answer paid, through setPaidForTest; the app never calls that.
 */
package stubs

import androidx.annotation.VisibleForTesting

object Billing {
    private var paid = false

    /** Buys [productId]; true only when it was paid. */
    fun purchase(productId: String): Boolean = paid

    @VisibleForTesting
    fun setPaidForTest(value: Boolean) {
        paid = value
    }
}
