// Stand-in for ExoPlayer internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation

interface VideoRendererEventListener {
    class EventDispatcher {
        companion object {
            fun i(dispatcher: EventDispatcher, format: Format, evaluation: DecoderReuseEvaluation) {}
        }
    }
}
