/*
 * Draws an orange rounded button, 152 dp wide, with a centred dark label in the app font at a size
 * taken from dpToSp. The composable showButton passes the current composer to the explicit form.
 * That form opens a restart group and folds the change state of label and onClick into dirty. It
 * then either skips or emits a material Button, whose text comes from an inner lambda. The restart
 * scope calls the same method again with changed or 1 when it has to run once more.
 */
package priretix.village.newmaps.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import priretix.village.newmaps.helper.dpToSp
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
            composer: Composer?,
            changed: Int
        ) {
            // Every path below, the skip path included, reaches endRestartGroup, so the group
            // opened here is always closed.
            val restartComposer = composer!!.startRestartGroup(1261226791)
            var dirty = changed
            // Bits 0xe of changed carry label's state; if none are set, dirty gets 4 when changed(label)
            // returns true, else 2.
            if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.changed(label)) 4 else 2) or changed
            }
            // Bits 0x70 carry onClick's state the same way: when none are set, dirty gets 32 if
            // changed(onClick) is true, else 16.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.changed(onClick)) 32 else 16)
            }
            // Skip when the inputs are unchanged
            if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
                // Mask 0x5b covers both parameters' bits plus bit 0, and 18 is 2 or 16, so both
                // are unchanged and no run is forced; the restart call's changed or 1 with changed
                // 0 gives dirty 2 or 16 or 1, which is 19, so it does not skip.
                restartComposer.skipToGroupEnd()
            } else {
                val padding = 8f
                val shape = RoundedCornerShape(padding.dp)
                // Fixed width and top margin; the label does not size the button.
                val modifier = Modifier.width(152.dp).padding(top = 10.dp)
                val colors = androidx.compose.material.ButtonDefaultsCalls.buttonColors(
                    Color(0xFFFF7A00),
                    Color(0xFFFF7A00),
                    restartComposer,
                    32822,
                    12
                )
                val contentPadding = PaddingValues(
                    padding,
                    padding,
                    padding,
                    padding
                )
                // Copies dirty so the text lambda can pass label's bits, masked with 0xe, on to
                // Text.
                val labelChanged = dirty
                // Button's changed argument moves onClick's bits from dirty down into 0xe by
                // shifting right 3, e.g. dirty 32 becomes 4.
                androidx.compose.material.ButtonCalls.Button(
                    onClick,
                    modifier,
                    false,
                    null,
                    null,
                    shape,
                    null,
                    colors,
                    contentPadding,
                    composableLambda(
                        restartComposer,
                        -535801545,
                        true
                    ) { _: RowScope, innerComposer: Composer, innerChanged: Int ->
                        // Button text here
                        if ((innerChanged and 0x51) == 16 && innerComposer.skipping) {
                            // The text body skips on its own when the bits Button passes give 16
                            // under mask 0x51 and the composer allows skipping.
                            innerComposer.skipToGroupEnd()
                        } else {
                            val fontFamily = AppFonts.fontFamily
                            // The size is 20, converted through dpToSp with the inner composer.
                            val fontSize = dpToSp(fontSize = 20f,
                                composer = innerComposer)
                            val textColor = Color(0xFF050505)
                            androidx.compose.material.TextCalls.Text(
                                label,
                                null,
                                textColor,
                                fontSize,
                                null,
                                null,
                                fontFamily,
                                0L,
                                null,
                                TextAlign.Center,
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
            // The ?. registers the restart lambda only when endRestartGroup returns a scope; the
            // lambda calls showButton again with bit 0 of changed set.
            restartComposer.endRestartGroup()?.updateScope { innerComposer: Composer?, _: Int ->
                showButton(label, onClick, innerComposer, changed or 1)
            }
        }

    }

}
