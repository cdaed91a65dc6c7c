// Stand-in for the minified navigation names. h, v and r are the real types; q is an own NavDeepLinkBuilder,
// because the members the decompiled navigateUp() reads (intent, destinations, graph) are private in the real one.
package androidx.navigation

import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder

typealias h = NavController
typealias v = NavGraph
typealias r = NavDeepLinkRequest

class q(navController: NavController) {
    private val context = navController.context

    /** the intent that starts the app's launcher activity at the deep link */
    val b: Intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /** the destinations of the deep link, in order */
    val d = mutableListOf<a>()

    var c_4: NavGraph? = navController.graph

    class a(val destinationId: Int, val arguments: Bundle?)

    private fun find(id: Int): NavDestination? {
        val nodes = ArrayDeque<NavDestination>(listOfNotNull(c_4))
        while (nodes.isNotEmpty()) {
            val node = nodes.removeFirst()
            if (node.id == id) return node
            if (node is NavGraph) nodes.addAll(node)
        }
        return null
    }

    /** verifies that every destination is in the graph */
    fun c() {
        for (destination in d) {
            requireNotNull(find(destination.destinationId)) {
                "Navigation destination ${destination.destinationId} cannot be found in the navigation graph $c_4"
            }
        }
    }

    /** the task stack that the deep link starts */
    fun a(): TaskStackBuilder {
        val ids = mutableListOf<Int>()
        val args = ArrayList<Bundle?>()
        var previous: NavDestination? = null
        for (destination in d) {
            val node = find(destination.destinationId) ?: throw IllegalArgumentException(
                "Navigation destination ${destination.destinationId} cannot be found in the navigation graph $c_4")
            for (id in node.buildDeepLinkIds(previous)) {
                ids.add(id)
                args.add(destination.arguments)
            }
            previous = node
        }
        b.putExtra(NavController.KEY_DEEP_LINK_IDS, ids.toIntArray())
        b.putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, args)
        val stack = TaskStackBuilder.create(context).addNextIntentWithParentStack(Intent(b))
        for (index in 0 until stack.intentCount) {
            stack.editIntentAt(index)?.putExtra(NavController.KEY_DEEP_LINK_INTENT, b)
        }
        return stack
    }
}
