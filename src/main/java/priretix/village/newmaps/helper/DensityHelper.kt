package priretix.village.newmaps.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Undoes font scaling: 16.dp at font scale 1.5 gives about 10.67.sp.
 */
@Composable
fun dimensionToLong(dimensionDp: Dp): TextUnit {
    return with(LocalDensity.current) { dimensionDp.toSp() }
}
