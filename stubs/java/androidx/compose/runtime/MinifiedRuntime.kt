// Stand-in for the minified Compose runtime names that the decompiled files call
// (see shared/minified-names.md): each hands on to the real runtime.
package androidx.compose.runtime

typealias i = Composer
typealias e = Applier<*>
typealias c2<T> = SkippableUpdater<T>

object h {
    /** invalidApplier(): throws "Invalid applier" */
    fun a() = PublishedApiCalls.invalidApplier()

    /** Updater<T>(composer).set(value, block) */
    fun <T, V> c(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
