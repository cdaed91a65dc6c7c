package androidx.core.view

/**
 * App state that the minifier moved into a library class: the index of the selected mod, a cache of the
 * preference THIS_M_INDEX. -1 means it has not been read from the preferences yet.
 */
object f0 {
    @JvmField var b: Int = -1
}
