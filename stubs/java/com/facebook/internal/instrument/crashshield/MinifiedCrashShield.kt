// Stand-in for the Facebook SDK's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.facebook.internal.instrument.crashshield

/** CrashShieldHandler */
class a {
    companion object {
        fun b(type: Class<*>): Boolean = false
        fun a(e: Throwable, type: Class<*>) {}
    }
}
