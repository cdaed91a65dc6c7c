// Stand-in for the minified SpacerKt: hands Spacer(modifier) on to the real composable with the caller's composer.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class j0 {
    private j0() {}

    public static void a(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
