package com.velrovan.bybelviralmal.view.home

import android.content.Context
import androidx.lifecycle.ViewModel
import com.velrovan.bybelviralmal.view.HOME_THEME_SEVEN_KEY
import com.velrovan.bybelviralmal.view.appAreas
import com.velrovan.bybelviralmal.view.utils

/** The home screen's data: its entries, and which home theme the user chose. */
class homeViewmodel(private val context: Context) : ViewModel() {
    /** Label and route of each area of the app. */
    val areas: List<Pair<String, String>> = appAreas

    fun isThemeSeven(): Boolean = utils.sharedHelper.getBoolean(context, HOME_THEME_SEVEN_KEY)
}
