// Stand-in for NavDeepLinkBuilder: an own one, because the members that DeepLinkScreen's navigateUp() reads
// (intent, destinations, graph, verifyAllDestinations) are private in the real one.
package androidx.navigation

import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder

class DeepLinkBuilder(navController: NavController) {
    private val context = navController.context

    /** the intent that starts the app's launcher activity at the deep link */
    val intent: Intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /** the destinations of the deep link, in order */
    val destinations = mutableListOf<DeepLinkDestination>()

    var graph: NavGraph? = navController.graph

    class DeepLinkDestination(val destinationId: Int, val arguments: Bundle?)

    private fun find(id: Int): NavDestination? {
        val nodes = ArrayDeque<NavDestination>(listOfNotNull(graph))
        while (nodes.isNotEmpty()) {
            val node = nodes.removeFirst()
            if (node.id == id) return node
            if (node is NavGraph) nodes.addAll(node)
        }
        return null
    }

    /** verifies that every destination is in the graph */
    fun verifyAllDestinations() {
        for (destination in destinations) {
            requireNotNull(find(destination.destinationId)) {
                "Navigation destination ${destination.destinationId} cannot be found in the navigation graph $graph"
            }
        }
    }

    /** the task stack that the deep link starts */
    fun createTaskStackBuilder(): TaskStackBuilder {
        val ids = mutableListOf<Int>()
        val args = ArrayList<Bundle?>()
        var previous: NavDestination? = null
        for (destination in destinations) {
            val node = find(destination.destinationId) ?: throw IllegalArgumentException(
                "Navigation destination ${destination.destinationId} cannot be found in the navigation graph $graph")
            for (id in node.buildDeepLinkIds(previous)) {
                ids.add(id)
                args.add(destination.arguments)
            }
            previous = node
        }
        intent.putExtra(NavController.KEY_DEEP_LINK_IDS, ids.toIntArray())
        intent.putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, args)
        val stack = TaskStackBuilder.create(context).addNextIntentWithParentStack(Intent(intent))
        for (index in 0 until stack.intentCount) {
            stack.editIntentAt(index)?.putExtra(NavController.KEY_DEEP_LINK_INTENT, intent)
        }
        return stack
    }
}
