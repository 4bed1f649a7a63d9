/*
 * Exposes strings held in the native library "development" to Kotlin callers through JNI. The
 * companion's initializer loads that library once, when the class is first initialized, and every
 * external method below depends on that load having succeeded. Each call crosses into native code
 * and returns whatever String the library supplies.
 */
package com.velrovan.bybelviralmal.Utils

class Development {

    companion object {
        init {
            try {
                System.loadLibrary("development")
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each external function needs a native implementation, bound either by the JNI name built
     * from package, class and method or by explicit registration, so renaming or moving one can
     * break that binding.
     */
    external fun getLiveUrl(): String

    external fun getDevloperUrl(): String
    external fun getShareUrl(): String
    external fun getOlyBible(): String
    external fun getMusicUrl(): String
    external fun getBiblePrivacyPolicy(): String
    external fun getGuranPrivacyPolicy(): String
    external fun getVelrovanWebsite(): String
    external fun getSoicalLoginURL(): String
    external fun getFAQUrl(): String
    external fun getBibleTermsCondition(): String
    external fun getGuranTermsCondition(): String
    external fun getTalktoSupport():String
    external fun getFontUrl():String
    external fun getDontationUrl():String
    external fun getFeedbackUrl():String
    external fun getDontationDashboardUrl():String
    external fun getAdsManager():String
    external fun getMailId():String
    external fun getPasswordDB():String
    external fun getZIPPasswordl():String
    external fun getDPPaaword():String
    external fun getReadingPlanUrl():String
    external fun getReadingPlanUrlplanDetailsbyPlanId():String
    external fun getcommentrybibleUrl():String
    external fun getfeedbackLink():String
    external fun getfreshergateApi():String
    external fun getskyraanappsApi():String
    external fun getquizApi():String
    external fun getsurvayUrl():String
    external fun getDevelopmentOlyBible():String
    /**
     * Its native binding follows this name exactly as written, without a get prefix.
     */
    external fun nearByChurchApi():String




}
