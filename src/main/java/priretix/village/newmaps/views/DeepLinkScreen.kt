package priretix.village.newmaps.views

import android.os.Bundle
import androidx.compose.foundation.layout.h0
import androidx.compose.foundation.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i
import androidx.compose.ui.graphics.w0
import androidx.navigation.h
import androidx.navigation.q
import androidx.navigation.r
import androidx.navigation.v

class DeepLinkScreen {

    companion object {

        /** The composable form: hands the current composer on. */
        @Composable
        @JvmName("handleDeepLinkComposable")
        fun handleDeepLink(navController: h) = handleDeepLink(navController, currentComposer, 0)

        fun handleDeepLink(navController: h, composer: i?, changed: Int) {
            val restartComposer = composer!!.h(-1034659277)
            val borderColor = androidx.compose.ui.graphics.g.c(0xFFFF7A00)
            val border = p(3.0f, w0(borderColor))
            val modifier = androidx.compose.foundation.layout.b.g(
                h0.g(152f),
                0.0f,
                10f,
                0.0f,
                13
            )
            val colors = androidx.compose.material.b.a.a(
                androidx.compose.ui.graphics.g.c(0xFFFFFBF6),
                androidx.compose.ui.graphics.g.c(0xFFFFFBF6),
                restartComposer,
                32822,
                12
            )
            val padding = 8f
            val shape = androidx.compose.foundation.shape.f.a(padding)
            val contentPadding = androidx.compose.foundation.layout.p(
                padding,
                padding,
                padding,
                padding
            )
            // Navigates up; with a single back stack entry the parent or deep link start destination is relaunched
            val onClick: () -> Unit = {
                if (navController.g() == 1){
                    val activity = navController.b
                    val extras: Bundle? = activity?.intent?.extras
                    // This branch runs only when the activity's launch extras carry a deepLinkIds
                    // array; otherwise the parent chain is walked below.
                    if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") != null) {
                        if (navController.f_3) {
                            // The check above found the array in these same intent extras, so
                            // these assertions hold while that intent stays unchanged.
                            val deepLinkIntent = navController.b!!.intent
                            val deepLinkExtras = deepLinkIntent.extras!!
                            val deepLinkIds = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                            val parentDeepLinkIds = deepLinkIds.toMutableList()
                            val deepLinkArgs = deepLinkExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                            val destinationId = parentDeepLinkIds.removeLast()
                            if (deepLinkArgs != null) {
                                deepLinkArgs.removeLast()
                            }
                            if (parentDeepLinkIds.isNotEmpty()) {
                                val previousDestination =
                                    navController.d(navController.h(), destinationId)
                                val hostDestinationId =
                                    if (previousDestination is v) {
                                        v.p_2.a(previousDestination).i_3
                                    } else {
                                        destinationId
                                    }
                                val currentDest = navController.f()
                                // Nothing is launched unless hostDestinationId equals the current
                                // destination's i_3; otherwise the click has no effect.
                                if (currentDest != null && hostDestinationId == currentDest.i_3) {
                                    val builder = q(navController)
                                    val globalArgs = androidx.core.os.d.a("android-support-nav:controller:deepLinkIntent" to deepLinkIntent)
                                    val passedArgs =
                                        deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                                    if (passedArgs != null) {
                                        // This runs after the deepLinkIntent entry is set, so a
                                        // same-named key in passedArgs replaces it.
                                        globalArgs.putAll(passedArgs)
                                    }
                                    builder.b.putExtra(
                                        "android-support-nav:controller:deepLinkExtras",
                                        globalArgs
                                    )
                                    parentDeepLinkIds.forEachIndexed { index, savedId ->
                                        val args =
                                            if (deepLinkArgs != null) deepLinkArgs[index] else null
                                        builder.d.add(q.a(savedId, args))
                                        if (builder.c_4 != null) {
                                            builder.c()
                                        }
                                    }
                                    builder.a().g()
                                    val activity2 = navController.b
                                    // The current activity finishes only after builder.a().g() has
                                    // run.
                                    activity2?.finish()
                                }
                            }
                        }
                    } else {
                        // This assertion throws if f() returns null.
                        val currentDestination = navController.f()!!
                        var originalId = currentDestination.i_3
                        var currentNode: v? = currentDestination.d
                        // Walks up through d until a node's m_2 differs from the id of the node it
                        // was reached from; if the chain ends first, nothing is launched.
                        while (currentNode != null) {
                            if (currentNode.m_2 != originalId) {
                                val globalArgs = Bundle()
                                val activity1 = navController.b
                                if (activity1 != null && activity1.intent != null) {
                                    // globalArgs receives the intent and matched arguments only
                                    // when the launch intent has data; otherwise an empty bundle
                                    // is passed on.
                                    if (navController.b!!.intent.data != null) {
                                        val pendingHandlingIntent =
                                            navController.b!!.intent
                                        globalArgs.putParcelable(
                                            "android-support-nav:controller:deepLinkIntent",
                                            pendingHandlingIntent
                                        )
                                        val graphResult =
                                            navController.c_4!!.l(r(pendingHandlingIntent))
                                        graphResult?.let {
                                            val argsToMatchingDestination =
                                                it.c.e(it.d)
                                            globalArgs.putAll(argsToMatchingDestination)
                                        }
                                    }
                                }
                                val builder =
                                    q(navController)
                                val nearestNavigatorId = currentNode.i_3
                                // Cleared first so builder.d holds exactly this one id.
                                builder.d.clear()
                                builder.d.add(q.a(nearestNavigatorId, null))
                                if (builder.c_4 != null) {
                                    builder.c()
                                }
                                builder.b.putExtra(
                                    "android-support-nav:controller:deepLinkExtras", globalArgs
                                )
                                builder.a().g()
                                val activity2 = navController.b
                                activity2?.finish()
                                // Stops after the first launch, so one click starts at most one
                                // launch.
                                break
                            }
                            originalId = currentNode.i_3
                            currentNode = currentNode.d
                        }
                    }
                }else{
                    // Taken whenever g() is not 1.
                    navController.n()
                }
            }
            androidx.compose.material.f.a(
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
            restartComposer.k()?.a { innerComposer: i?, _: Int ->
                handleDeepLink(navController, innerComposer, changed or 1)
            }
        }


    }

}
