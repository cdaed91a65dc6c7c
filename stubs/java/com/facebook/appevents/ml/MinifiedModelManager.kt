// Stand-in for the Facebook SDK's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.facebook.appevents.ml

/** ModelManager */
class c {
    enum class a { MTML_APP_EVENT_PREDICTION }

    companion object {
        fun f(task: a, denseFeatures: Array<FloatArray>, texts: Array<String>): Array<String>? = null
    }
}
