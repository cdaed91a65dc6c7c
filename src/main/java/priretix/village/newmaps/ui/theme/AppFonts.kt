package priretix.village.newmaps.ui.theme

import androidx.compose.ui.text.font.h0
import androidx.compose.ui.text.font.l
import androidx.compose.ui.text.font.s
import androidx.compose.ui.text.font.y

val androidstyle get() = AppFonts.fontFamily

class AppFonts {
    companion object {
        /**
         * Built once when the companion loads, then shared by ActionButton and Composables for
         * their button text.
         */
        val fontFamily: s =
            s(
                listOf(*
                    arrayOf<l>(
                        h0(
                            y.i,
                            0,
                            0
                        )
                    )
                )
            )

        val MainTextFont get() = fontFamily
    }

}
