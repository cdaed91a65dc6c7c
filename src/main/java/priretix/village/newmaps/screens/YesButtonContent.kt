/*
 * Draws the accept button's label as centered text from a string resource, using the AppFonts
 * family, a size of dpToSp(20) and a fixed color. It serves as the Row-scoped content wrapped by
 * PrivacyPolicyButtons.yesButton. When the skip check passes, it keeps the previous output through
 * skipToGroupEnd.
 */
package priretix.village.newmaps.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.ui.theme.AppFonts

object YesButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This string resource is the only thing that differs from ReadButtonContent. Font,
            // size, color, alignment and the skip check are identical.
            val s = androidx.compose.ui.res.StringResourcesCalls.stringResource(R.string.awlmxw_awlmxw_scr_pp_btn_yes, composer)
            val fontFamily = AppFonts.fontFamily
            // Text size of 20, converted through dpToSp with the current composer.
            val sp = dpToSp(20f, composer)
            val color = Color(4278519045L)
            val textAlign = TextAlign.Center
            androidx.compose.material.TextCalls.Text(s, null, color, sp, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, null, null, composer, 0x180180, 0, 0x0000fdb2)
        }
    }
}
