/*
 * Draws the read button's label: centered text from a string resource in the AppFonts family,
 * sized through dpToSp(20) and given a fixed color. It runs as the Row-scoped content that
 * PrivacyPolicyButtons wraps. When the skip check passes, skipToGroupEnd keeps the earlier output
 * instead.
 */
package priretix.village.newmaps.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.ui.theme.AppFonts

object ReadButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = androidx.compose.ui.res.StringResourcesCalls.stringResource(R.string.awlmxw_awlmxw_scr_pp_btn_read, composer)
            val fontFamily = AppFonts.fontFamily
            val sp = dpToSp(20f, composer)
            // This is the same color value as the column's background fill in PrivacyPolicyScreen.
            val color = Color(4278519045L)
            val textAlign = TextAlign.Center
            androidx.compose.material.TextCalls.Text(s, null, color, sp, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, null, null, composer, 0x180180, 0, 0x0000fdb2)
        }
    }
}
