package priretix.village.newmaps.views

import androidx.compose.foundation.layout.h0
import androidx.compose.foundation.layout.j0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i
import androidx.compose.ui.j

class SpacerBlock {

    companion object {
        /** The composable form: hands the current composer on. */
        @Composable
        @JvmName("showSpacerComposable")
        fun showSpacer(wasStart: Boolean) = showSpacer(wasStart, currentComposer, 0)

        fun showSpacer(wasStart: Boolean, composer: i?, changed: Int) {
            val restartComposer = composer!!.h(797040924)
            var dirty = changed
            // Bits 0xe of changed describe wasStart; when none are set, dirty takes 4 or 2 from
            // restartComposer.a(wasStart).
            if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.a(wasStart)) 4 else 2) or changed
            }
            // Skip when the input is unchanged
            if ((dirty and 0xb) == 2 && restartComposer.i()) {
                restartComposer.G()
            } else if (wasStart) {
                j0.a(
                    h0.f(
                        h0.e(j.a.c),
                        50f),
                    restartComposer,
                    6)
            }
            // Recalls this function with the same wasStart and with bit 1 set in changed.
            restartComposer.k()?.a { innerComposer: i?, _: Int ->
                showSpacer(wasStart, innerComposer, changed or 1)
            }
        }
    }

}
