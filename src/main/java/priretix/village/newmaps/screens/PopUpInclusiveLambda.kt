package priretix.village.newmaps.screens

import androidx.navigation.PopUpToBuilder

object PopUpInclusiveLambda : Function1<PopUpToBuilder, kotlin.Unit> {
    override fun invoke(p1: PopUpToBuilder) {
        // Makes popUpTo also remove the target destination itself.
        p1.inclusive = true
    }
}
