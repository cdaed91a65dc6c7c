package priretix.village.newmaps.screens

import androidx.compose.runtime.internal.b
import androidx.compose.runtime.internal.c

object PrivacyPolicyButtons {

    lateinit var yesButton: b

    lateinit var readButton: b

    /**
     * Both fields are set here, so they are ready before any read.
     */
    init {
        yesButton = c.b(-423884129, false, YesButtonContent) as b
        readButton = c.b(-633947512, false, ReadButtonContent) as b
    }
}
