// Stand-in for the minified materializerOf(modifier) (@PublishedApi internal, public in bytecode).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class m {
    private m() {}

    public static Object a(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
