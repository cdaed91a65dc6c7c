// Stand-in for the minified ContentScale.Companion holder; hands on to the real API.
package androidx.compose.ui.layout

object f {
    object a {
        val b = ContentScale.Crop
    }
}
