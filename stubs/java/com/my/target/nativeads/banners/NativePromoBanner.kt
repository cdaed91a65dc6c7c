// Stand-in for myTarget internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package com.my.target.nativeads.banners

class NativePromoBanner
