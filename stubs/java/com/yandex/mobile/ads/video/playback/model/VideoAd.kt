// Stand-in for Yandex Mobile Ads internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.yandex.mobile.ads.video.playback.model

class VideoAd
