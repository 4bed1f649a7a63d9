package com.velrovan.bybelviralmal.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.google.android.exoplayer2.ui.PlayerView
import com.velrovan.bybelviralmal.Entity.ApiEntity.AudioChapterLink

/**
 * Values and helpers that the screens share: stored preferences, the back-handling values that each
 * destination writes, text and icon sizes, and small device actions.
 */
class utils {
    companion object {
        /** Preference keys of the ad slots. */
        const val subscriptionEnable = "subscriptionEnable"
        const val adsType = "adsType"
        const val bannerAdid = "bannerAdid"
        const val mutipleBannerId = "mutipleBannerId"

        /** 1 is this Bible app; 2 would be the Quran app that shares these screens. */
        const val APPTYPE = 1

        @JvmField var default_fontSize = 16
        const val size25 = 25
        const val iconfortopbar = 30
        const val size12to17 = 15
        const val rateus_content = 16

        @JvmField var readingplanScreenHandler = ""
        @JvmField var screenBackCondition = ""
        @JvmField var screenBackHandler = ""
        @JvmField var versereadscreenvalue = ""
        @JvmField var screenHandling_variableForReadingPlans = ""
        @JvmField var readingplan_search_screen_backHandler = ""

        fun setReadingplanScreenHandler(value: String) { readingplanScreenHandler = value }
        fun setScreenBackCondition(value: String) { screenBackCondition = value }
        fun setScreenBackHandler(value: String) { screenBackHandler = value }
        fun setVersereadscreenvalue(value: String) { versereadscreenvalue = value }
        fun setScreenHandling_variableForReadingPlans(value: String) { screenHandling_variableForReadingPlans = value }
        fun setReadingplan_search_screen_backHandler(value: String) { readingplan_search_screen_backHandler = value }

        /** Backgrounds that verses and quotes are drawn on. */
        val verseBackground = listOf(
            Color(0xFF1E3A5F), Color(0xFF5D2E46), Color(0xFF2E5D3A), Color(0xFF6B4E16), Color(0xFF3D3D6B)
        )

        /** The chapter that the audio bible plays, and the player view it created. */
        @JvmField var audioLinkOfChapter = AudioChapterLink("0", "")
        lateinit var playerView: PlayerView

        val sharedHelper = SharedHelper()

        /** True on a large or extra-large screen. */
        fun TabDevice(context: Context): Boolean =
            (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE

        /** Opens the dialler with the number filled in. */
        fun openDialPad(context: Context, number: String) {
            context.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** A quote or verse drawn on the background verseBackground[indeximage]. */
        data class verse(
            val author: String,
            val image: String,
            val id: String,
            val text: String,
            val indeximage: Int
        )
    }

    /** The app's stored settings, in one SharedPreferences file. */
    class SharedHelper {
        private fun prefs(context: Context) = context.getSharedPreferences("bybelviralmal", Context.MODE_PRIVATE)

        fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
        fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()
        fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)
        fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
        fun clear(context: Context) = prefs(context).edit().clear().apply()
    }
}
