package androidx.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Marks the registry as started between ON_START and ON_STOP.
class AllowSavingStateObserver(@JvmField val registry: SavedStateRegistry) : LifecycleEventObserver {

    /**
     * Only ON_START and ON_STOP change isAllowingSavingState; every other event, including ON_DESTROY, leaves it
     * unchanged.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> registry.isAllowingSavingState = true
            Lifecycle.Event.ON_STOP -> registry.isAllowingSavingState = false
            else -> {}
        }
    }
}
