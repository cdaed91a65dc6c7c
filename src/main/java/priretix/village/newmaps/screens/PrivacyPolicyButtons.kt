/*
 * Holds the two button-label composable lambdas, which are built once, when the object
 * initializes, from YesButtonContent and ReadButtonContent with fixed keys.
 */
package priretix.village.newmaps.screens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object PrivacyPolicyButtons {

    lateinit var yesButton: ComposableLambda

    lateinit var readButton: ComposableLambda

    init {
        yesButton = composableLambdaInstance(-423884129, false, YesButtonContent)
        readButton = composableLambdaInstance(-633947512, false, ReadButtonContent)
    }
}
