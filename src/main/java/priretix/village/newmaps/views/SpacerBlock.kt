/*
 * Emits a spacer that fills the width and is 50 dp high when wasStart is true, and emits nothing
 * otherwise. The composable form hands on the current composer. The explicit form opens a restart
 * group and records whether wasStart changed. It skips the body when wasStart did not change and
 * the composer allows skipping.
 */
package priretix.village.newmaps.views

import androidx.compose.foundation.layout.SpacerCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerBlock {

    companion object {
        /** The composable form: hands the current composer on. */
        @Composable
        @JvmName("showSpacerComposable")
        fun showSpacer(wasStart: Boolean) = showSpacer(wasStart, currentComposer, 0)

        fun showSpacer(wasStart: Boolean, composer: Composer?, changed: Int) {
            val restartComposer = composer!!.startRestartGroup(797040924)
            var dirty = changed
            // Bits 0xe of changed describe wasStart; when none are set, dirty takes 4 or 2 from
            // restartComposer.changed(wasStart).
            if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.changed(wasStart)) 4 else 2) or changed
            }
            // Skip when the input is unchanged
            if ((dirty and 0xb) == 2 && restartComposer.skipping) {
                // Mask 0xb covers wasStart's bits and bit 0, so 2 means unchanged with no forced
                // run; the restart call's changed or 1 with changed 0 gives 3, which draws again.
                restartComposer.skipToGroupEnd()
            } else if (wasStart) {
                SpacerCalls.Spacer(
                    Modifier.fillMaxWidth().height(50.dp),
                    restartComposer,
                    6)
            }
            // The ?. registers the restart lambda only when a scope is returned; the lambda calls
            // showSpacer again with bit 0 of changed set.
            restartComposer.endRestartGroup()?.updateScope { innerComposer: Composer?, _: Int ->
                showSpacer(wasStart, innerComposer, changed or 1)
            }
        }
    }

}
