// Stand-in for the Facebook SDK's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.facebook

import android.content.Context

/** FacebookSdk */
class l {
    companion object {
        fun a(): Context = throw UnsupportedOperationException("the Facebook SDK is not part of this app")
    }
}
