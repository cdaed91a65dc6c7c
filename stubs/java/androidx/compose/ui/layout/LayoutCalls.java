// Stand-in bridge for materializerOf(modifier) (@PublishedApi internal, public in bytecode, so Kotlin may not name it).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class LayoutCalls {
    private LayoutCalls() {}

    public static Object materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
