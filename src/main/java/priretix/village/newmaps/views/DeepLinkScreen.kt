/*
 * Draws a back button, outlined in orange on a pale fill, whose text comes from
 * Composables.buttonContent; a click navigates back through a NavController. When the back stack
 * holds any count of destinations other than one, the click just pops it. With exactly one, the
 * click rebuilds an activity task stack. It uses the deep link ids in the activity's intent extras
 * when they exist, and otherwise the nearest enclosing graph whose start destination is not the
 * node the walk came from. After startActivities the current activity is finished.
 */
package priretix.village.newmaps.views

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.DeepLinkBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

class DeepLinkScreen {

    companion object {

        /** The composable form: hands the current composer on. */
        @Composable
        @JvmName("handleDeepLinkComposable")
        fun handleDeepLink(navController: NavController) = handleDeepLink(navController, currentComposer, 0)

        fun handleDeepLink(navController: NavController, composer: Composer?, changed: Int) {
            // No change bits are checked in this method, so the button is emitted on every run of
            // this group.
            val restartComposer = composer!!.startRestartGroup(-1034659277)
            val borderColor = Color(0xFFFF7A00)
            // A 3 dp orange outline that matches the fill colour of ActionButton.
            val border = BorderStroke(3.dp, SolidColor(borderColor))
            val modifier = Modifier.width(152.dp).padding(top = 10.dp)
            val colors = androidx.compose.material.ButtonDefaultsCalls.buttonColors(
                Color(0xFFFFFBF6),
                Color(0xFFFFFBF6),
                restartComposer,
                32822,
                12
            )
            val padding = 8f
            val shape = RoundedCornerShape(padding.dp)
            val contentPadding = androidx.compose.foundation.layout.PaddingValues(
                padding,
                padding,
                padding,
                padding
            )
            // Navigates up; with a single back stack entry the parent or deep link start destination is relaunched
            val onClick: () -> Unit = {
                if (navController.destinationCountOnBackStack() == 1){
                    // activity, intent and extras are read with safe calls; if any of them is
                    // null, the check below fails and the parent walk in the else branch runs.
                    val activity = navController.activity
                    val extras: Bundle? = activity?.intent?.extras
                    if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") != null) {
                        // When deepLinkHandled is false, the click does nothing at all.
                        if (navController.deepLinkHandled) {
                            // The intent and its extras were already found non-null by the check
                            // on deepLinkIds above.
                            val deepLinkIntent = navController.activity!!.intent
                            val deepLinkExtras = deepLinkIntent.extras!!
                            val deepLinkIds = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                            val parentDeepLinkIds = deepLinkIds.toMutableList()
                            val deepLinkArgs = deepLinkExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                            // The last id is the current destination and the rest are its parents,
                            // e.g. ids [1, 5, 9] leave [1, 5] with destinationId 9; the last args
                            // bundle is dropped too, so indices stay aligned.
                            val destinationId = parentDeepLinkIds.removeLast()
                            if (deepLinkArgs != null) {
                                deepLinkArgs.removeLast()
                            }
                            // If only one id was stored, the list is now empty and nothing is
                            // launched.
                            if (parentDeepLinkIds.isNotEmpty()) {
                                val previousDestination =
                                    navController.findDestination(navController.graph, destinationId)
                                // For a NavGraph, the id compared is that of its start
                                // destination, found by findStartDestination; any other
                                // destination is compared by its own id.
                                val hostDestinationId =
                                    if (previousDestination is NavGraph) {
                                        previousDestination.findStartDestination().id
                                    } else {
                                        destinationId
                                    }
                                val currentDest = navController.currentDestination
                                // Nothing is launched unless hostDestinationId equals the current
                                // destination's id; otherwise the click has no effect.
                                if (currentDest != null && hostDestinationId == currentDest.id) {
                                    val builder = DeepLinkBuilder(navController)
                                    // The original intent is stored under deepLinkIntent, and any
                                    // earlier passed extras are merged in after it, so their keys
                                    // override.
                                    val globalArgs = bundleOf("android-support-nav:controller:deepLinkIntent" to deepLinkIntent)
                                    val passedArgs =
                                        deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                                    if (passedArgs != null) {
                                        globalArgs.putAll(passedArgs)
                                    }
                                    builder.intent.putExtra(
                                        "android-support-nav:controller:deepLinkExtras",
                                        globalArgs
                                    )
                                    // Each remaining id is paired with the args bundle at the same
                                    // index, or with null when there is no args list; when a graph
                                    // is set, the destinations are verified after each add.
                                    parentDeepLinkIds.forEachIndexed { index, savedId ->
                                        val args =
                                            if (deepLinkArgs != null) deepLinkArgs[index] else null
                                        builder.destinations.add(DeepLinkBuilder.DeepLinkDestination(savedId, args))
                                        if (builder.graph != null) {
                                            builder.verifyAllDestinations()
                                        }
                                    }
                                    // The rebuilt stack is launched before this activity finishes.
                                    builder.createTaskStackBuilder().startActivities()
                                    val activity2 = navController.activity
                                    // The current activity finishes only after startActivities() has
                                    // run.
                                    activity2?.finish()
                                }
                            }
                        }
                    } else {
                        // This assertion throws if there is no current destination.
                        val currentDestination = navController.currentDestination!!
                        // Example: current id 7 sits in graph 3 whose start is 7, so the ids
                        // match; originalId becomes 3 and the walk moves to graph 1 with start 2,
                        // and because 2 differs from 3, graph 1 is launched.
                        var originalId = currentDestination.id
                        var currentNode: NavGraph? = currentDestination.parent
                        // Walks up through parent until a node's startDestinationId differs from the id of the node it
                        // was reached from; if the chain ends first, nothing is launched.
                        while (currentNode != null) {
                            if (currentNode.startDestinationId != originalId) {
                                val globalArgs = Bundle()
                                val activity1 = navController.activity
                                // Only when the intent has a data URI is it stored in globalArgs
                                // and matched against the graph; a match adds the destination's
                                // arguments with its defaults filled in.
                                if (activity1 != null && activity1.intent != null) {
                                    if (navController.activity!!.intent.data != null) {
                                        val pendingHandlingIntent =
                                            navController.activity!!.intent
                                        globalArgs.putParcelable(
                                            "android-support-nav:controller:deepLinkIntent",
                                            pendingHandlingIntent
                                        )
                                        val graphResult =
                                            navController.graph.matchDeepLink(NavDeepLinkRequest(pendingHandlingIntent))
                                        // matchDeepLink can return null, and then no matched
                                        // arguments are added.
                                        graphResult?.let {
                                            val argsToMatchingDestination =
                                                it.destination.addInDefaultArgs(it.matchingArgs)
                                            globalArgs.putAll(argsToMatchingDestination)
                                        }
                                    }
                                }
                                val builder =
                                    DeepLinkBuilder(navController)
                                // The launched id is the enclosing graph's own id, not its start
                                // destination.
                                val nearestNavigatorId = currentNode.id
                                // Cleared first so builder.destinations holds exactly this one id.
                                builder.destinations.clear()
                                builder.destinations.add(DeepLinkBuilder.DeepLinkDestination(nearestNavigatorId, null))
                                if (builder.graph != null) {
                                    builder.verifyAllDestinations()
                                }
                                builder.intent.putExtra(
                                    "android-support-nav:controller:deepLinkExtras", globalArgs
                                )
                                builder.createTaskStackBuilder().startActivities()
                                val activity2 = navController.activity
                                activity2?.finish()
                                // break ends the walk after the first launch, so at most one task
                                // stack is started.
                                break
                            }
                            // No launch yet: move up one level and compare the parent's start with
                            // this node's id.
                            originalId = currentNode.id
                            currentNode = currentNode.parent
                        }
                    }
                }else{
                    // Taken whenever destinationCountOnBackStack() is not 1.
                    navController.popBackStack()
                }
            }
            // The content is the shared lambda from Composables, so the label is the same wherever
            // this button is used.
            androidx.compose.material.ButtonCalls.Button(
                onClick,
                modifier,
                false,
                null,
                null,
                shape,
                border,
                colors,
                contentPadding,
                Composables.buttonContent,
                restartComposer,
                907542576,
                28
            )
            // The ?. registers the restart lambda only when a scope is returned; that lambda calls
            // this method again with bit 0 of changed set.
            restartComposer.endRestartGroup()?.updateScope { innerComposer: Composer?, _: Int ->
                handleDeepLink(navController, innerComposer, changed or 1)
            }
        }


    }

}
