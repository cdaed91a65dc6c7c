// Stand-in for the minified bundleOf(pairs); hands on to the real androidx.core API.
package androidx.core.os

object d {
    fun a(vararg pairs: Pair<String, Any?>) = bundleOf(*pairs)
}
