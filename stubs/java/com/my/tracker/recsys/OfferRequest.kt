// Stand-in for MyTracker internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.my.tracker.recsys

class OfferRequest {
    fun interface OnCompleteListener {
        fun onComplete()
    }

    companion object {
        fun b(listener: OnCompleteListener, request: OfferRequest, offers: MutableList<Int>, source: String) {}
    }
}
