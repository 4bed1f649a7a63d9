/*
 * Holds a landline number as a () -> Unit, so it can be passed straight in as a click handler, and
 * each invoke opens the dial pad through utils.openDialPad.
 */
package com.velrovan.bybelviralmal.view.nearbychurch

import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.utils

internal class DialLandlineAction(
    private val mainActivity: MainActivity,
    private val landline: String
) : () -> Unit {
    override fun invoke() {
        openDialPad()
    }

    private fun openDialPad() {
        utils.openDialPad(
            mainActivity,
            landline.ifEmpty { "" }
        )
    }
}
