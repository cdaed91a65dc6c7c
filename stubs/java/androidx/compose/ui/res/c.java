// Stand-in for the minified stringResource(id): hands on to the real composable with the caller's composer.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;

public final class c {
    private c() {}

    public static String a(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
