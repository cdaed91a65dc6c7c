// Stand-in for ExoPlayer internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.google.android.exoplayer2.decoder

class DecoderReuseEvaluation
