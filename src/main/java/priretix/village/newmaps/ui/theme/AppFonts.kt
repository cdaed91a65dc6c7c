/*
 * Builds one FontFamily from the app_font resource at normal weight; androidstyle is a getter that
 * returns that same companion instance each time it is read.
 */
package priretix.village.newmaps.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import priretix.village.newmaps.R

val androidstyle get() = AppFonts.fontFamily

class AppFonts {
    companion object {
        val fontFamily: FontFamily =
            FontFamily(
                Font(
                    R.font.app_font,
                    FontWeight.Normal,
                )
            )
    }

}
