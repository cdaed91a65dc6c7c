/*
 * Sets popUpTo to inclusive, so the target destination is popped as well.
 */
package priretix.village.newmaps.screens

import androidx.navigation.PopUpToBuilder

object PopUpInclusiveLambda : Function1<PopUpToBuilder, kotlin.Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
