// Stand-in bridge for Updater<T>(composer).set(value, block) in the static form that the hand-composed screens call
// (the JVM's Updater.set-impl, whose name neither Java nor Kotlin can write).
package androidx.compose.runtime

object UpdaterCalls {
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
