// Stand-in for Yandex Mobile Ads' minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.yandex.mobile.ads.impl

import android.graphics.RectF
import android.widget.ImageView
import com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError
import com.yandex.mobile.ads.video.playback.model.VideoAd

class hf0 {
    companion object {
        fun q(listeners: Set<*>, videoAd: VideoAd, error: InstreamAdPlayerError) {}
    }
}

class x91 {
    companion object {
        fun b(helper: x91, rect: RectF, view: ImageView) {}
    }
}
