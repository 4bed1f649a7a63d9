package com.velrovan.bybelviralmal.Utils

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.view.BannerAdStaus

/** Banners of Meta's Audience Network. */
object FacebookAds {
    /**
     * Shows an Audience Network banner of [size] ("BANNER" or "MEDIUM_RECTANGLE") for placement [id]
     * and loads it; load results are only logged. [collapsible] banners are not offered by this SDK.
     */
    @Composable
    fun FacebookBanner(activity: MainActivity, collapsible: Boolean, size: String, status: BannerAdStaus, id: String) {
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = {
                val adSize = if (size == "MEDIUM_RECTANGLE") AdSize.RECTANGLE_HEIGHT_250 else AdSize.BANNER_HEIGHT_50
                AdView(activity, id, adSize).apply {
                    loadAd(buildLoadAdConfig().withAdListener(object : AdListener {
                        override fun onError(ad: Ad?, error: AdError?) { Log.w("FacebookAds", "$status: ${error?.errorMessage}") }
                        override fun onAdLoaded(ad: Ad?) { Log.d("FacebookAds", "$status loaded") }
                        override fun onAdClicked(ad: Ad?) {}
                        override fun onLoggingImpression(ad: Ad?) {}
                    }).build())
                }
            },
            onRelease = { it.destroy() }
        )
    }
}
