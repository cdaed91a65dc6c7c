package priretix.village.newmaps.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Undoes font scaling: 16.dp at font scale 1.5 gives about 10.67.sp.
 */
@Composable
fun dpToSp(dimensionDp: Dp): TextUnit {
    return with(LocalDensity.current) { dimensionDp.toSp() }
}

/** The same for a size in dp given as a number. */
@Composable
fun dpToSp(dimensionDp: Int): TextUnit = dpToSp(dimensionDp.dp)

@Composable
fun dpToSp(dimensionDp: Float): TextUnit = dpToSp(dimensionDp.dp)

/** The form that the hand-composed code calls outside a composable, with the composer it hands on. */
@OptIn(InternalComposeApi::class)
fun dpToSp(fontSize: Float, composer: Composer): TextUnit =
    with(composer.consume(LocalDensity)) { fontSize.dp.toSp() }
