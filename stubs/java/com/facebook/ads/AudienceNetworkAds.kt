// Stand-in for Facebook Audience Network internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.facebook.ads

class AudienceNetworkAds {
    interface InitResult {
        val isSuccess: Boolean
    }
}
