/*
 * Pop-up option that makes popUpTo also remove its target destination.
 */
package priretix.village.newmaps.screens

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive: (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }

}
