/*
 * Navigation options that pop the back stack through the GuideMapsScr route, including that entry,
 * via PopUpInclusiveLambda.
 */
package priretix.village.newmaps.screens

import androidx.navigation.NavOptionsBuilder

object PopUpToGuideMapsScr : Function1<NavOptionsBuilder, kotlin.Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(
            "GuideMapsScr",
            PopUpInclusiveLambda
        )
    }
}
