// Stand-in bridge: Compose's invalidApplier() is @PublishedApi internal, public in bytecode, so Java hands
// it on to the minified-name stand-in h.a(), which Kotlin may not let name it.
package androidx.compose.runtime;

public final class PublishedApiCalls {
    private PublishedApiCalls() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
