// Stand-in for the minified foundation-layout names that the decompiled files call; each hands on to the
// real foundation-layout API (R8 folded the Modifier receivers and default arguments of h0.d and h0.g).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias w = RowScope

/** SizeKt */
object h0 {
    fun d(): Modifier = Modifier.fillMaxSize()
    fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun g(width: Float): Modifier = Modifier.width(width.dp)
}

/** PaddingKt */
object b {
    /** padding(start, top, end) with the $default mask: a set bit leaves that side at 0.dp */
    fun g(modifier: Modifier, start: Float, top: Float, end: Float, default: Int): Modifier = modifier.padding(
        start = if (default and 1 != 0) 0.dp else start.dp,
        top = if (default and 2 != 0) 0.dp else top.dp,
        end = if (default and 4 != 0) 0.dp else end.dp,
    )
    fun e(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    fun d(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    fun a(modifier: Modifier): Modifier = modifier.padding(bottom = 8.dp)
}

/** PaddingValues(start, top, end, bottom) */
fun p(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement */
object a {
    val a_5 = Arrangement
    val c = Arrangement.Top
}
