// Stand-in for the minified names of Compose's composable-lambda helpers; hands on to the real runtime.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

typealias b = ComposableLambda

object c {
    /** composableLambda(composer, key, tracked = true, block) */
    fun a(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** composableLambdaInstance(key, tracked, block) */
    fun b(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
}
