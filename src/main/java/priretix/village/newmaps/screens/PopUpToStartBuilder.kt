/*
 * Provides a reusable navigation options lambda that pops the back stack up to destination id 0.
 */
package priretix.village.newmaps.screens

import androidx.navigation.NavOptionsBuilder

object PopUpToStartBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(0)
    }

}
