// Stand-in for the Appodeal ad SDK, which no registry here serves: it shows no ads and logs (tag "Appodeal")
// each thing it was asked, with the ad-type bits of the real SDK.
package com.appodeal.ads

import android.app.Activity
import android.util.Log

object Appodeal {
    const val INTERSTITIAL = 3
    const val BANNER_BOTTOM = 8

    fun set728x90Banners(enabled: Boolean) {
        Log.i("Appodeal", "set728x90Banners $enabled")
    }

    fun setSmartBanners(enabled: Boolean) {
        Log.i("Appodeal", "setSmartBanners $enabled")
    }

    fun initialize(activity: Activity, appKey: String, adTypes: Int, hasConsent: Boolean) {
        Log.i("Appodeal", "initialize $appKey adTypes=$adTypes consent=$hasConsent")
    }

    fun show(activity: Activity, adTypes: Int): Boolean {
        Log.i("Appodeal", "show adTypes=$adTypes")
        return false
    }
}
