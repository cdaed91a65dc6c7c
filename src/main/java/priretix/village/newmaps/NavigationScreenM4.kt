package priretix.village.newmaps

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.y
import priretix.village.newmaps.screens.M4Scr

internal class NavigationScreenM4(
    private val navController: y,
    private val activity: MainActivityawlmxw,
    private val flags: Int
) : (NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Only the bits of flags inside 112 are forwarded, with 8 always set: flags 127 yields
        // 120.
        M4Scr(
            navController = navController,
            activity = activity,
            composer,
            8 or (flags and 112)
        )
    }
}
