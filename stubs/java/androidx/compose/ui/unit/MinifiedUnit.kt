// Stand-in for the minified unit types; hands on to the real ones.
package androidx.compose.ui.unit

typealias c = Density
typealias j = LayoutDirection
