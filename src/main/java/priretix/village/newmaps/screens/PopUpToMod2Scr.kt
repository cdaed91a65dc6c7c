/*
 * Navigation option that pops the back stack up to and including the "Mod2Scr" route.
 */
package priretix.village.newmaps.screens

import androidx.navigation.NavOptionsBuilder

object PopUpToMod2Scr: (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo("Mod2Scr", PopUpToInclusive)
    }
}
