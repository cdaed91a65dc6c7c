package androidx.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Marks the registry as started between ON_START and ON_STOP.
class a(@JvmField val c: SavedStateRegistry) : LifecycleEventObserver {

    /**
     * Only ON_START and ON_STOP change c.f; every other event, including ON_DESTROY, leaves it
     * unchanged.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> c.f = true
            Lifecycle.Event.ON_STOP -> c.f = false
            else -> {}
        }
    }
}
