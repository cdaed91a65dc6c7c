// Stand-in for the minified RoundedCornerShape(size.dp); hands on to the real API.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.dp

object f {
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
