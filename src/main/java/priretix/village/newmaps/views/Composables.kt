/*
 * Holds one shared composable lambda, buttonContent, that draws the back string resource as
 * centred dark text in the app font, sized by dpToSp from 20. DeepLinkScreen passes it as the
 * content of its button. The companion also creates one Composables object in instance.
 */
package priretix.village.newmaps.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.ui.theme.AppFonts

class Composables {

    companion object {

        val instance = Composables()

        /**
         * Declared var, so a different body can be assigned later; every button that reads it
         * after that draws the new content.
         */
        var buttonContent = composableLambdaInstance(
            373100067,
            false
        ) { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Skips when the bits the caller passes give 16 under mask 0x51 and the composer
                // allows skipping, so the text is left as last drawn.
                composer.skipToGroupEnd()
            } else {
                // The text comes from a resource looked up through the composer, not from a
                // parameter, so the content is the same wherever it is used.
                val text = androidx.compose.ui.res.StringResourcesCalls.stringResource(
                    R.string.awlmxw_awlmxw_back,
                    composer
                )
                val fontFamily = AppFonts.fontFamily
                val fontSize = dpToSp(
                    fontSize = 20f,
                    composer = composer
                )
                // Passes fixed changed bits, since no parameter of this lambda feeds the text.
                androidx.compose.material.TextCalls.Text(
                    text,
                    null,
                    Color(
                        0xFF050505
                    ),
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
                    composer,
                    1573248,
                    0,
                    64946
                )
            }
        }
    }
}
