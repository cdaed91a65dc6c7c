/*
 * Navigation options that pop the entries above destination id 0; with no builder given, that
 * destination stays.
 */
package priretix.village.newmaps.screens

import androidx.navigation.NavOptionsBuilder

object PopUpToStartLambda : Function1<NavOptionsBuilder, kotlin.Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(
            0
        )
    }
}
