package com.velrovan.bybelviralmal.view

/** Which stored banner id a slot uses: mutipleBannerId for MutipleBanner, bannerAdid for SingleBanner. */
enum class BannerAdStaus { MutipleBanner, SingleBanner }

/** Audience Network banner sizes, by the names that FacebookAds.FacebookBanner takes. */
enum class FaceBookBannerSize(val bannerSize: String) { BOTTOMBANNER("BANNER") }
