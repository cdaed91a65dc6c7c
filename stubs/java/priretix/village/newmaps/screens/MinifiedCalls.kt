// Stand-in for the minified members that the decompiled screens call on real library types (Composer,
// ScopeUpdateScope, NavController). Kotlin sees extensions only in the caller's package, so they live in this
// one; each hands on to the real API.
package priretix.village.newmaps.screens

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

fun Composer.h(key: Int): Composer = startRestartGroup(key)
fun Composer.i(): Boolean = skipping
fun Composer.G() = skipToGroupEnd()
fun Composer.k(): ScopeUpdateScope? = endRestartGroup()
fun ScopeUpdateScope.a(block: (Composer?, Int) -> Unit) = updateScope { composer, changed -> block(composer, changed) }

@OptIn(InternalComposeApi::class)
fun <T> Composer.n(local: CompositionLocal<T>): T = consume(local)
fun Composer.y(key: Int) = startReplaceableGroup(key)
fun Composer.N() = endReplaceableGroup()
fun Composer.j(): Applier<*> = applier
fun Composer.D() = startReusableNode()
fun Composer.f(): Boolean = inserting
fun <T> Composer.F(factory: () -> T) = createNode(factory)
fun Composer.p() = useNode()
fun Composer.E() = disableReusing()
fun Composer.c() = enableReusing()
fun Composer.r() = endNode()

val NavController.a_5: Context get() = context
fun NavController.l(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)
