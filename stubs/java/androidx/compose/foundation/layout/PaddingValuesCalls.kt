// Stand-in for PaddingValues(start, top, end, bottom) in the form that the hand-composed screens call: the Dp values
// as plain numbers of dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
