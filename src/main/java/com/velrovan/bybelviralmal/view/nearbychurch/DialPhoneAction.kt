/*
 * Holds a phone number as a () -> Unit, so PhoneText can pass it to clickable, and each invoke
 * opens the dial pad through utils.openDialPad.
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils

internal class DialPhoneAction(
    private val mainActivity: MainActivity,
    private val phone_no: String
) : () -> Unit {
    override fun invoke() {
        openDialPad()
    }

    private fun openDialPad() {
        utils.openDialPad(
            mainActivity,
            phone_no.ifEmpty { "" }
        )
    }

}
