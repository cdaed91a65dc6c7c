// Stand-in for the NavController internals that DeepLinkScreen's navigateUp() reads and the real NavController keeps
// private. Kotlin sees extensions only in the caller's package, so they live in this one; each is worked out from
// public API, or read by reflection where none exists.
package priretix.village.newmaps.views

import android.app.Activity
import android.content.ContextWrapper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** the number of destinations on the back stack that are not graphs */
fun NavController.destinationCountOnBackStack(): Int = currentBackStack.value.count { it.destination !is NavGraph }

/** the activity that hosts the controller, found along its context chain */
val NavController.activity: Activity?
    get() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

/** whether the controller has handled the launch deep link */
val NavController.deepLinkHandled: Boolean
    get() = NavController::class.java.getDeclaredField("deepLinkHandled").apply { isAccessible = true }.getBoolean(this)

/** the destination with the id, searched from the destination (a graph) or its parent */
fun NavController.findDestination(destination: NavDestination, id: Int): NavDestination? =
    if (destination.id == id) destination else (destination as? NavGraph ?: destination.parent)!!.findNode(id)
