// Stand-in for the minified font names. h0 is the ResourceFont constructor into which the minifier folded the
// app's only font resource; it is that font (res/font/app_font.ttf, a copy of a Debian font) again.
package androidx.compose.ui.text.font

import priretix.village.newmaps.R

typealias s = FontFamily
typealias l = Font

fun s(fonts: List<Font>): FontFamily = FontFamily(fonts)

fun h0(weight: FontWeight, style: Int, loadingStrategy: Int): Font = Font(
    R.font.app_font,
    weight,
    FontStyle(style),
    if (loadingStrategy == 0) FontLoadingStrategy.Blocking else FontLoadingStrategy.Async,
)

object y {
    val i = FontWeight.Normal
}
