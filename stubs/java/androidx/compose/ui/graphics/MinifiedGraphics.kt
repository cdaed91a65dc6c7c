// Stand-in for the minified graphics names: Color(argb), SolidColor and RectangleShape; hands on to the real API.
package androidx.compose.ui.graphics

typealias w0 = SolidColor

object g {
    fun c(argb: Long): Color = Color(argb)
}

object n0 {
    val a = RectangleShape
}
