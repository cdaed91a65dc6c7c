// Stand-in bridge for stringResource(id), which the hand-composed screens call with their own composer: hands it on
// to the real composable with the caller's composer.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;

public final class StringResourcesCalls {
    private StringResourcesCalls() {}

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
