/*
 * Decides, for each screen, whether to show a banner ad and which stored ad id to use, then hands
 * the rendering to FacebookAds.FacebookBanner. Each gated view first returns if
 * checkForInternet(mainActivity) is false. It then picks mutipleBannerId when status is
 * BannerAdStaus.MutipleBanner and bannerAdid otherwise, and reads the subscriptionEnable flag and
 * the adsType string through utils.sharedHelper. In each gated view a banner call is reached only
 * when the user is not subscribed, adsType is exactly "2" and the chosen id is non-empty. The
 * class keeps no state, so settings are read again every time a composable runs; banners and
 * bannersReactangle skip every check and leave gating to their callers.
 */
package com.velrovan.bybelviralmal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.Utils.FacebookAds

/**
 * Has no fields, so every instance behaves the same. Each method depends only on its arguments,
 * checkForInternet and the settings read through utils.sharedHelper.
 */
class ads_Controller {
    /**
     * Composes a Facebook banner sized by FaceBookBannerSize.BOTTOMBANNER, or nothing. Traced
     * through the three nested tests, the rule is: not subscribed, adsType equal to "2", and a
     * non-empty id for the key that status selects. The modifier argument is not passed on to the
     * banner call.
     */
    @Composable
    fun NearByChurchBottom_View(
        mainActivity: MainActivity, status: BannerAdStaus,
        modifier: Modifier

    ) {

        // The offline check comes first, so no setting is read and no ad is requested without a
        // connection. Returning early from a composable simply emits nothing for this call.
        if (!checkForInternet(mainActivity)) {
            return
        }

        // status only decides which stored id is used: MutipleBanner reads mutipleBannerId and any
        // other value reads bannerAdid. Both branches then apply the same gate.
        if (status == BannerAdStaus.MutipleBanner) {

            // This outer test is true whenever adsType is anything but "1", so with adsType "2" it
            // always passes and the inner test decides. Example: not subscribed, adsType "1" and
            // mutipleBannerId "x" make it false, and nothing is shown. Change adsType to "2" and
            // it becomes true, so control moves inward.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                // Only an unsubscribed user with adsType exactly "2" gets past here. A call with
                // adsType "1" can reach this line (when the id is empty or the user is subscribed)
                // but stops here, so adsType "1" never yields a banner in this method.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    // Reads the id again and requires it to be non-empty. isNullOrEmpty rejects
                    // both a missing value and an empty string.
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                        // The size string comes from FaceBookBannerSize.BOTTOMBANNER, and status
                        // is passed along unchanged. The elvis default "0" applies only if this
                        // fresh read returns null, because the guard above checked an earlier read
                        // of the same key.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // The gate is the same as in the multiple-banner branch: not subscribed and
                // adsType exactly "2". The id is bannerAdid, the one the outer test read.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    // Same non-empty requirement as the multiple-banner branch, applied to
                    // bannerAdid.
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Identical call to the multiple-banner branch except for the id, so both
                        // ids render at the same bottom size.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }

    /**
     * Makes the same decision and the same banner call as NearByChurchBottom_View. It returns
     * early when offline, lets status pick the id key, and composes a BOTTOMBANNER-size Facebook
     * banner only for an unsubscribed user with adsType "2" and a non-empty id. Any change to this
     * gating rule has to be repeated in each copy to keep the screens consistent.
     */
    @Composable
    fun ImageQuotesBottom_View(
        mainActivity: MainActivity, status: BannerAdStaus,
        modifier: Modifier

    ) {

        // Offline means nothing is composed and no settings are read.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            // With adsType "2" this is always true, so it never blocks the case that ends in a
            // banner. It only filters combinations that the inner test rejects anyway.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                // Example: not subscribed and adsType "2" passes; subscribed and adsType "2"
                // fails; not subscribed and adsType "1" fails.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                        // Renders with the multiple-banner id at bottom size. The "0" fallback is
                        // used only if the re-read returns null.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Same gate for the single-banner key, bannerAdid.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Requests the bottom-size banner with bannerAdid, passing status through
                        // so FacebookBanner receives the same value this method branched on.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }

    /**
     * Applies the same offline check, status-based key choice and three-step gate as the other
     * bottom views. It composes a BOTTOMBANNER-size Facebook banner only for an unsubscribed user
     * with adsType "2" and a non-empty id.
     */
    @Composable
    fun ReadingScreenBottom_View(
        mainActivity: MainActivity,
        status: BannerAdStaus,
        onLoad: () -> Unit,
        onInitialize: () -> Unit,
        onLoadFailed: () -> Unit
    ) {

        // Returns before any setting is read when there is no connection.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            // Passes for any adsType other than "1", so the real filter is the next test.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                // Requires not subscribed and adsType "2". A subscribed user is rejected here even
                // when the outer test let the call through.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                    // Bottom-size banner for mutipleBannerId; "0" stands in only if the second
                    // read comes back null.
                    FacebookAds.FacebookBanner(
                        mainActivity,
                        false,
                        FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                        status,
                        utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                    )
                }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Gate for the bannerAdid branch, the same as the one above.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Same call as the multiple-banner branch, using bannerAdid as the id.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }


    /**
     * Uses the same rule as the bottom views. When offline it returns; otherwise it composes a
     * BOTTOMBANNER-size Facebook banner only when the user is not subscribed, adsType is "2" and
     * the id selected by status is non-empty.
     */
    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_Main(
        mainActivity: MainActivity,
        status: BannerAdStaus,

        ) {

        // No connection means no banner and no reads of stored settings.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            // Example: subscribed true makes this test true, but the inner test then rejects the
            // call because it needs subscribed false.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                        // Passes the multiple-banner id with the bottom size string and the
                        // original status.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Inner gate for the bannerAdid branch.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Bottom-size banner for bannerAdid.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }

    }
    /**
     * Composes a Facebook banner with the size string "BANNER" for the given adsid and checks
     * nothing: no connection, subscription or adsType test. The share views and callers like them
     * must gate it and pass an id they have already checked to be non-empty.
     */
    @Composable
    fun banners(
        mainActivity: MainActivity,
        status: BannerAdStaus,
        adsid: String

        ) {
            FacebookAds.FacebookBanner(
                mainActivity,
                false,
                "BANNER",
                status,
                adsid
            )

    }
    /**
     * Like banners, but requests the size string "MEDIUM_RECTANGLE", and it also does no gating.
     * BannerAdView_popup uses it for the rectangle ad once its own checks pass.
     */
    @Composable
    fun bannersReactangle(
        mainActivity: MainActivity,
        status: BannerAdStaus,
        adsid: String

        ) {
            FacebookAds.FacebookBanner(
                mainActivity,
                false,
                "MEDIUM_RECTANGLE",
                status,
                adsid
            )

    }
    /**
     * Same gating and bottom-size banner as the other bottom views. Only the call site decides
     * where the result appears on screen.
     */
    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_SubClass(
        mainActivity: MainActivity,
        status: BannerAdStaus
    ) {

        // Offline means nothing is composed.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            // Lets every adsType except "1" through, so adsType "2" always reaches the inner test.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                // Final gate: not subscribed and adsType "2".
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                        // The id comes from mutipleBannerId, already checked non-empty on the line
                        // above.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Same gate on the bannerAdid side.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Bottom-size banner for bannerAdid, with status passed through.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }

    /**
     * Follows the shared rule: returns when offline, picks the key by status, and composes a
     * BOTTOMBANNER-size Facebook banner only for an unsubscribed user with adsType "2" and a
     * non-empty id.
     */
    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(
        mainActivity: MainActivity,
        status: BannerAdStaus
    ) {

        // Offline check, as in every gated view here.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            // Example: adsType "3" makes this true, but the inner test needs "2", so no banner is
            // shown.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                        // Multiple-banner request at bottom size.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Gate for the bannerAdid branch.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Bottom-size banner for bannerAdid.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }


    /**
     * Uses the same three-step gate and the same bottom-size Facebook banner call as the other
     * bottom views, with the id key chosen by status.
     */
    @Composable
    fun CollapsibleBannerAdView_DailyVerse(
        mainActivity: MainActivity,
        status: BannerAdStaus
    ) {

        // Skips everything when offline.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            // True for any adsType other than "1"; the inner tests make the real decision.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {


                        // Bottom-size banner for mutipleBannerId.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // The bannerAdid branch applies the identical gate.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Bottom-size banner for bannerAdid.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }

    /**
     * Another copy of the bottom-view rule. A BOTTOMBANNER-size Facebook banner appears only when
     * online, not subscribed, adsType is "2" and the id selected by status is non-empty.
     */
    @Composable
    fun CollapsibleBannerAdView_Calendar_nextscreen(
        mainActivity: MainActivity,
        status: BannerAdStaus
    ) {

        // Returns early when offline.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            // With adsType "2" the outer test is always satisfied.
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {


                        // Requests the bottom-size banner with the multiple-banner id.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Same gate for bannerAdid.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Bottom-size banner for bannerAdid.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }

    /**
     * Same gating and banner call as the other bottom views: online, not subscribed, adsType "2",
     * and a non-empty id for the key chosen by status.
     */
    @Composable
    fun CollapsibleBannerAdView_My_Libarary(
        mainActivity: MainActivity,
        status: BannerAdStaus

    ) {

        // No connection means nothing is composed.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                // Example: not subscribed with adsType "2" passes; adsType "1" stops here.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                        // Bottom-size banner for mutipleBannerId.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }

                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Gate for the bannerAdid branch.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {
                        // Bottom-size banner for bannerAdid.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }
                }
            }
    }

    /**
     * Applies the shared bottom-view rule and composes a BOTTOMBANNER-size Facebook banner when it
     * holds.
     */
    @Composable
    fun CollapsibleBannerAdView_Video_Player_Screen(
        mainActivity: MainActivity,
        status: BannerAdStaus
    ) {

        // Offline check comes first.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {

            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId).isNullOrEmpty()
            ) {
                // Only an unsubscribed user with adsType "2" continues.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {


                        // Bottom-size banner for mutipleBannerId.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId) ?: "0"
                        )
                    }
                }
            }
        } else
            if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) ||
                utils.sharedHelper.getString(mainActivity, utils.adsType) != "1" ||
                utils.sharedHelper.getString(mainActivity, utils.bannerAdid).isNullOrEmpty()
            ) {
                // Same gate for bannerAdid.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "2"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Bottom-size banner for bannerAdid.
                        FacebookAds.FacebookBanner(
                            mainActivity,
                            false,
                            FaceBookBannerSize.BOTTOMBANNER.bannerSize,
                            status,
                            utils.sharedHelper.getString(mainActivity, utils.bannerAdid) ?: "0"
                        )
                    }

                }
            }
    }

    /**
     * Tests adsType first and composes an ad only under adsType "2", for an unsubscribed user with
     * a non-empty id chosen by status. Unlike the bottom views it goes through banners, so the
     * size string sent is "BANNER" rather than the BOTTOMBANNER value.
     */
    @Composable
    fun NormalBannerAdView_ShareBottomSheet(
        mainActivity: MainActivity,
        status: BannerAdStaus,
    ) {



        // Returns before any setting is read when offline.
        if (!checkForInternet(mainActivity)) {
            return
        }

        // adsType is checked once at the top, so the "2" branch only needs the subscription and id
        // tests below it.
        if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            if (status == BannerAdStaus.MutipleBanner) {
                // A subscribed user gets nothing in the multiple-banner case.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {
                        // The !! depends on the isNullOrEmpty guard just above. It holds as long
                        // as the stored mutipleBannerId does not change between the two reads.
                        banners(mainActivity, status,utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)!!, )
                    }
                }
            } else {
                // Same subscription test for the single-banner key.
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {
                        // Same !! reasoning, applied to bannerAdid.
                        banners(mainActivity, status,utils.sharedHelper.getString(mainActivity, utils.bannerAdid)!!, )
                    }
                }
            }
        } else {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                    }
                }
            } else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                    }
                }
            }
        }
    }

    /**
     * Uses the same decision as NormalBannerAdView_ShareBottomSheet. Under adsType "2", an
     * unsubscribed user with a non-empty id chosen by status gets a "BANNER"-size ad through
     * banners.
     */
    @Composable
    fun NormalBannerAdView_CustomShare(
        mainActivity: MainActivity,
        status: BannerAdStaus,
    ) {


        // Offline check, as in the other views.
        if (!checkForInternet(mainActivity)) {
            return
        }

        // Only adsType "2" can lead to a banners call in this method.
        if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {
                        // mutipleBannerId was checked non-empty just above, which is what the !!
                        // depends on.
                        banners(mainActivity, status,utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)!!,)
                    }
                }
            } else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {
                       // The bannerAdid case, relying on the same earlier non-empty check.
                       banners(mainActivity, status,utils.sharedHelper.getString(mainActivity, utils.bannerAdid)!!,)
                    }
                }
            }
        } else {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                    }
                }
            } else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                    }
                }
            }
        }
    }

    @Composable
    fun CloseApp_Popup_Ads_View(
        mainActivity: MainActivity,
        status: BannerAdStaus,
        AdsIsLoaded: MutableState<Boolean>

    ) {

        // Returns before reading any setting when offline.
        if (!checkForInternet(mainActivity)) {
            return
        }

        if (status == BannerAdStaus.MutipleBanner) {
            if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
            ) {
                if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                        .isNullOrEmpty()
                ) {

                }
            }
        } else {
            if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
            ) {
                if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                        .isNullOrEmpty()
                ) {

                }
            }
        }
    }
    /**
     * Uses the same gate as the share views but renders through bannersReactangle. The ad is
     * therefore requested with the size string "MEDIUM_RECTANGLE" instead of "BANNER".
     */
    @Composable
    fun BannerAdView_popup(
        mainActivity: MainActivity,
        status: BannerAdStaus

    ) {



        // No connection means no popup ad is composed.
        if (!checkForInternet(mainActivity)) {
            return
        }

        // adsType "2" is the only branch here that reaches bannersReactangle.
        if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                        // Rectangle ad with mutipleBannerId; the !! depends on the non-empty check
                        // on the earlier read.
                        bannersReactangle(mainActivity, status,utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)!!)
                    }
                }
            } else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                        // Rectangle ad with bannerAdid, under the same non-null reasoning.
                        bannersReactangle(mainActivity, status,utils.sharedHelper.getString(mainActivity, utils.bannerAdid)!!)
                    }
                }
            }
        } else {
            if (status == BannerAdStaus.MutipleBanner) {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.mutipleBannerId)
                            .isNullOrEmpty()
                    ) {

                    }
                }
            } else {
                if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) &&
                    utils.sharedHelper.getString(mainActivity, utils.adsType) == "1"
                ) {
                    if (!utils.sharedHelper.getString(mainActivity, utils.bannerAdid)
                            .isNullOrEmpty()
                    ) {

                    }
                }
            }
        }
    }



}
