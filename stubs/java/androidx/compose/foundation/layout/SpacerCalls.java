// Stand-in bridge for Spacer(modifier), which the hand-composed screens call with their own composer: hands it on
// to the real composable with the caller's composer.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerCalls {
    private SpacerCalls() {}

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
