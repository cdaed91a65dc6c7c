// Stand-in for the Facebook SDK's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.facebook.internal

import android.content.Context

/** Utility */
class u {
    companion object {
        fun k(context: Context): String = context.packageName
    }
}
