package priretix.village.newmaps.screens

import androidx.navigation.NavOptionsBuilder

/**
 * Pops the back stack up to and including "Mod2Scr", so Back does not return to that screen.
 */
object NavigateToMod2: (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo("Mod2Scr", PopUpToInclusive2)
    }
}
