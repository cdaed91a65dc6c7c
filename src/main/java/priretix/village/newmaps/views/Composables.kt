package priretix.village.newmaps.views

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.i
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dimensionToLong
import priretix.village.newmaps.ui.theme.AppFonts

class Composables {

    companion object {

        val instance = Composables()

        /**
         * Shared by every DeepLinkScreen button; being a var, assigning a new value changes the
         * content of later calls.
         */
        var buttonContent = androidx.compose.runtime.internal.c.b(
            373100067,
            false
        ) { _: w, composer: i, changed: Int ->
            if ((changed and 0x51) == 16 && composer.i()) {
                composer.G()
            } else {
                val text = androidx.compose.ui.res.c.a(
                    R.string.awlmxw_awlmxw_back,
                    composer
                )
                val fontFamily = AppFonts.fontFamily
                // Same 20f size, font family and text colour as ActionButton's label, so the text
                // on both kinds of button matches.
                val fontSize = dimensionToLong(
                    fontSize = 20f,
                    composer = composer
                )
                androidx.compose.material.w.b(
                    text,
                    null,
                    androidx.compose.ui.graphics.g.c(
                        0xFF050505
                    ),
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
                    composer,
                    1573248,
                    0,
                    64946
                )
            }
        } as androidx.compose.runtime.internal.b
    }
}
