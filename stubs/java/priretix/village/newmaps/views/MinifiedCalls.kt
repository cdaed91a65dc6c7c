// Stand-in for the minified members that the decompiled views call on real library types (Composer,
// ScopeUpdateScope, NavController, NavDestination, NavGraph, DeepLinkMatch, TaskStackBuilder). Kotlin sees
// extensions only in the caller's package, so they live in this one; each hands on to the real API.
package priretix.village.newmaps.views

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

fun Composer.h(key: Int): Composer = startRestartGroup(key)
fun Composer.O(value: Any?): Boolean = changed(value)
fun Composer.a(value: Boolean): Boolean = changed(value)
fun Composer.i(): Boolean = skipping
fun Composer.G() = skipToGroupEnd()
fun Composer.k(): ScopeUpdateScope? = endRestartGroup()
fun ScopeUpdateScope.a(block: (Composer?, Int) -> Unit) = updateScope { composer, changed -> block(composer, changed) }

/** the number of destinations on the back stack that are not graphs */
fun NavController.g(): Int = currentBackStack.value.count { it.destination !is NavGraph }

/** the activity that hosts the controller, found along its context chain */
val NavController.b: Activity?
    get() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

/** whether the controller has handled the launch deep link */
val NavController.f_3: Boolean
    get() = NavController::class.java.getDeclaredField("deepLinkHandled").apply { isAccessible = true }.getBoolean(this)

fun NavController.h(): NavGraph = graph
fun NavController.f(): NavDestination? = currentDestination
val NavController.c_4: NavGraph? get() = graph
fun NavController.n() = popBackStack()

/** the destination with the id, searched from the destination (a graph) or its parent */
fun NavController.d(destination: NavDestination, id: Int): NavDestination? =
    if (destination.id == id) destination else (destination as? NavGraph ?: destination.parent)!!.findNode(id)

val NavGraph.Companion.p_2: NavGraph.Companion get() = this
fun NavGraph.Companion.a(graph: NavGraph): NavDestination = graph.findStartDestination()
val NavDestination.i_3: Int get() = id
val NavDestination.d: NavGraph? get() = parent
val NavGraph.m_2: Int get() = startDestinationId
fun NavGraph.l(request: androidx.navigation.NavDeepLinkRequest) = matchDeepLink(request)
val NavDestination.DeepLinkMatch.c: NavDestination get() = destination
val NavDestination.DeepLinkMatch.d: Bundle? get() = matchingArgs
fun NavDestination.e(args: Bundle?): Bundle? = addInDefaultArgs(args)

fun TaskStackBuilder.g() = startActivities()
