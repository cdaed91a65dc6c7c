package androidx.savedstate

import androidx.lifecycle.LifecycleOwner

/**
 * A class that has an associated [SavedStateRegistry].
 */
interface SavedStateRegistryOwner : LifecycleOwner {
    /**
     * The [SavedStateRegistry] owned by this object.
     */
    val savedStateRegistry: SavedStateRegistry
}
