// Stand-in for the Facebook SDK's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.facebook.appevents.suggestedevents

import org.json.JSONObject

/** ViewOnClickListener */
class f {
    @JvmField val f_3: String? = null

    object g {
        fun c(result: String, buttonText: String, denseFeatures: FloatArray) {}
    }
}

/** FeatureExtractor */
class a {
    companion object {
        fun a(viewData: JSONObject, appName: String): FloatArray? = null
        fun c(buttonText: String, activityName: String?, appName: String): String = ""
    }
}

/** PredictionHistoryManager */
class b {
    companion object {
        fun a(pathId: String, result: String) {}
    }
}
