package androidx.savedstate

import android.view.View

/**
 * Retrieve the registry owner from this [View] or one of its ancestors.
 *
 * This method will return the first [SavedStateRegistryOwner] registered for this [View]
 * using [setViewTreeSavedStateRegistryOwner] on this [View] or its nearest ancestor.
 *
 * @return the registry owner associated with this [View].
 * @see setViewTreeSavedStateRegistryOwner
 */
fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? =
    generateSequence(this) { view -> view.parent as? View }.mapNotNull { view ->
        view.getTag(priretix.village.newmaps.R.id.view_tree_saved_state_registry_owner) as?
            SavedStateRegistryOwner
    }.firstOrNull()

/**
 * Set the [SavedStateRegistryOwner] associated with this [View] and its subtree of views.
 *
 * @param owner the registry owner to associate with this and its descendent views
 * @see findViewTreeSavedStateRegistryOwner
 */
fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) =
    setTag(priretix.village.newmaps.R.id.view_tree_saved_state_registry_owner, owner)
