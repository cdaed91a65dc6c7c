// Stand-in bridge for invalidApplier() (@PublishedApi internal, public in bytecode, so Kotlin may not name it).
package androidx.compose.runtime;

public final class ComposablesCalls {
    private ComposablesCalls() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
