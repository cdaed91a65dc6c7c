package priretix.village.newmaps.screens

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.i
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dimensionToLong
import priretix.village.newmaps.ui.theme.AppFonts

/**
 * Label for the accept button; every style value matches ReadButtonContent, so change both
 * together.
 */
object YesButtonContent : Function3<w, i, Int, Unit> {
    override fun invoke(scope: w, composer: i, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.G()
        } else {
            val s = androidx.compose.ui.res.c.a(R.string.awlmxw_awlmxw_scr_pp_btn_yes, composer)
            val fontFamily = AppFonts.fontFamily
            // Text size of 20, converted through dimensionToLong with the current composer.
            val sp = dimensionToLong(20f, composer)
            val color = androidx.compose.ui.graphics.g.c(4278519045L)
            val textAlign = androidx.compose.ui.text.style.d(3)
            androidx.compose.material.w.b(s, null, color, sp, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, null, null, composer, 0x180180, 0, 0x0000fdb2)
        }
    }
}
