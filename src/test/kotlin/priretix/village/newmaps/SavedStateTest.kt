/*
 * Checks two pieces of saved-state plumbing under Robolectric against a real, fully set-up
 * ComponentActivity. The first test checks that a registry owner set on a view is found from its
 * child but not from an unattached view. The second checks that the observer switches whether the
 * registry accepts recreation requests.
 */
package priretix.village.newmaps

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.AllowSavingStateObserver
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {
    /**
     * setup() takes the activity through create, start and resume, so its savedStateRegistry is
     * already restored before any test touches it.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun theOwnerIsFoundFromEveryViewBelowIt() {
        val parent = FrameLayout(activity)
        val child = View(activity).also { parent.addView(it) }
        parent.setViewTreeSavedStateRegistryOwner(activity)
        assertSame(activity, child.findViewTreeSavedStateRegistryOwner())
        // A view with no parent and no owner of its own yields null.
        assertNull(View(activity).findViewTreeSavedStateRegistryOwner())
    }

    @Test
    fun theObserverStopsAndRestartsSavingState() {
        val registry = activity.savedStateRegistry
        AllowSavingStateObserver(registry).onStateChanged(activity, Lifecycle.Event.ON_STOP)
        // After ON_STOP the registry is expected to refuse the request; the ON_START below should
        // restore it, so the second call must not throw.
        assertThrows(IllegalStateException::class.java) { registry.runOnNextRecreation(Recreated::class.java) }
        AllowSavingStateObserver(registry).onStateChanged(activity, Lifecycle.Event.ON_START)
        registry.runOnNextRecreation(Recreated::class.java)
    }

    /**
     * Passed to runOnNextRecreation by class, so it is a nested class with a no-argument
     * constructor, and its callback does nothing.
     */
    class Recreated : SavedStateRegistry.AutoRecreated {
        override fun onRecreated(owner: SavedStateRegistryOwner) {}
    }
}
