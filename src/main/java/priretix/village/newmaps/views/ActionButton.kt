package priretix.village.newmaps.views

import androidx.compose.foundation.layout.h0
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i
import priretix.village.newmaps.helper.dimensionToLong
import priretix.village.newmaps.ui.theme.AppFonts

class ActionButton {

    companion object {

        /** The composable form: hands the current composer on. */
        @Composable
        @JvmName("showButtonComposable")
        fun showButton(label: String, onClick: () -> Unit) = showButton(label, onClick, currentComposer, 0)

        fun showButton(
            label: String,
            onClick: () -> Unit,
            composer: i?,
            changed: Int
        ) {
            val restartComposer = composer!!.h(1261226791)
            var dirty = changed
            // Bits 0xe of changed carry label's state; if none are set, dirty gets 4 when O(label)
            // returns true, else 2.
            if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.O(label)) 4 else 2) or changed
            }
            // Bits 0x70 carry onClick's state the same way, one slot higher: 32 or 16. With both
            // at the low values, dirty and 0x5b is 2 + 16 = 18.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.O(onClick)) 32 else 16)
            }
            // Skip when the inputs are unchanged
            if ((dirty and 0x5b) == 18 && restartComposer.i()) {
                restartComposer.G()
            } else {
                val padding = 8f
                val shape = androidx.compose.foundation.shape.f.a(padding)
                val modifier = androidx.compose.foundation.layout.b.g(
                    h0.g(152f),
                    0.0f,
                    10f,
                    0.0f,
                    13
                )
                val colors = androidx.compose.material.b.a.a(
                    androidx.compose.ui.graphics.g.c(0xFFFF7A00),
                    androidx.compose.ui.graphics.g.c(0xFFFF7A00),
                    restartComposer,
                    32822,
                    12
                )
                val contentPadding = p(
                    padding,
                    padding,
                    padding,
                    padding
                )
                // Captured so the text call inside the lambda receives label's bits through
                // labelChanged and 0xe.
                val labelChanged = dirty
                androidx.compose.material.f.a(
                    onClick,
                    modifier,
                    false,
                    null,
                    null,
                    shape,
                    null,
                    colors,
                    contentPadding,
                    androidx.compose.runtime.internal.c.a(
                        restartComposer,
                        -535801545
                    ) { _: w, innerComposer: i, innerChanged: Int ->
                        // Button text here
                        if ((innerChanged and 0x51) == 16 && innerComposer.i()) {
                            innerComposer.G()
                        } else {
                            val fontFamily = AppFonts.fontFamily
                            val fontSize = dimensionToLong(fontSize = 20f,
                                composer = innerComposer)
                            val textColor = androidx.compose.ui.graphics.g.c(0xFF050505)
                            androidx.compose.material.w.b(
                                label,
                                null,
                                textColor,
                                fontSize,
                                null,
                                null,
                                fontFamily,
                                0L,
                                null,
                                androidx.compose.ui.text.style.d(3),
                                0L,
                                0,
                                false,
                                0,
                                null,
                                null,
                                innerComposer,
                                (labelChanged and 0xe) or 0x180180,
                                0,
                                64946
                            )
                        }
                    },
                    restartComposer,
                    ((dirty shr 3) and 0xe) or 0x36000030,
                    92
                )
            }
            // Recalls showButton with the same label and onClick and with bit 1 set in changed.
            restartComposer.k()?.a { innerComposer: i?, _: Int ->
                showButton(label, onClick, innerComposer, changed or 1)
            }
        }

    }

}
