// Stand-in for ExoPlayer internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.google.android.exoplayer2.source

class LoadEventInfo

class MediaLoadData

interface MediaSourceEventListener {
    class EventDispatcher {
        companion object {
            fun f(dispatcher: EventDispatcher, listener: MediaSourceEventListener, info: LoadEventInfo, data: MediaLoadData) {}
        }
    }
}
