// Stand-in for the minified platform names: the composition locals and ViewConfiguration; hands on to the real API.
package androidx.compose.ui.platform

typealias d2 = ViewConfiguration

object y {
    val b_3 = LocalContext
}

object r0 {
    val e_3 = LocalDensity
    val k_2 = LocalLayoutDirection
    val o_2 = LocalViewConfiguration
}
