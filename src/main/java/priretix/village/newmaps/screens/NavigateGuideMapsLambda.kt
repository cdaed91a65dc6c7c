package priretix.village.newmaps.screens

import androidx.navigation.NavOptionsBuilder

/**
 * Removes GuideMapsScr and everything above it before pushing the new screen.
 */
object NavigateGuideMapsLambda : Function1<NavOptionsBuilder, kotlin.Unit> {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo(
            "GuideMapsScr",
            PopUpInclusiveLambda
        )
    }
}
