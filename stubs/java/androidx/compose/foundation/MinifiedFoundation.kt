// Stand-in for the minified foundation names that the decompiled files call; each hands on to the real API.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.dp

/** BorderStroke(width.dp, brush) */
fun p(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)

/** Modifier.background(color, shape) */
object g {
    fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}

/** Modifier.border(width.dp, color, shape) */
object j {
    fun a(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}

/** R8's outline of a layout node's last setter: Updater.set(viewConfiguration), enableReusing(), SkippableUpdater */
object k1 {
    fun <T> a(composer: Composer, viewConfiguration: ViewConfiguration, set: T.(ViewConfiguration) -> Unit, updaterComposer: Composer): Any {
        Updater<T>(composer).set(viewConfiguration, set)
        composer.enableReusing()
        return SkippableUpdater<T>(updaterComposer)
    }
}
