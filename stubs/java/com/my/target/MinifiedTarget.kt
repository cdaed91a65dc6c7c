// Stand-in for myTarget's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.my.target

import android.content.Context
import com.my.target.nativeads.banners.NativePromoBanner

class d3

class n3

class c9 {
    companion object {
        fun b(loader: c9, section: d3, context: Context) {}
    }
}

class f {
    companion object {
        fun d(loader: f, section: n3, context: Context) {}
    }
}

class u8 {
    companion object {
        fun a(url: String, banner: NativePromoBanner, context: Context) {}
    }
}
