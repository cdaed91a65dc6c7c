// Stand-in for Firebase Remote Config's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.google.firebase.remoteconfig.internal

/** ConfigGetParameterHandler */
class h {
    companion object {
        val e: Any? = null
    }
}

/** ConfigContainer */
class d
