/*
 * Drives the privacy-policy start screen through AppTest's helpers. Accepting stores the choice
 * and leads through loading to the mod list, reading sends a VIEW intent for the policy URL, and
 * an accepted policy starts on loading.
 */
package priretix.village.newmaps

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    /**
     * A getter, so the string is looked up on each use.
     */
    private val policy get() = context.getString(R.string.awlmxw_awlmxw_scr_pp_text)

    @Test
    fun acceptStoresThePolicyAndLeadsToTheModsWithNoWayBack() {
        launch(policyAccepted = false)
        assertTrue(texts().containsAll(listOf(policy, "Accept", "Read policy")))
        tap("Accept")
        // With true as the default, this passes only if accepting wrote false under IS_PP.
        assertFalse(prefs.getBoolean("IS_PP", true))
        assertEquals(listOf("Loading…"), texts())
        see("Mod castle.mcpack")
        Device.back(activity)
        assertTrue("back from the mods leaves the app", activity.isFinishing)
    }

    @Test
    fun readOpensThePolicyPage() {
        launch(policyAccepted = false)
        tap("Read policy")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(context.getString(R.string.awlmxw_awlmxw_pp_url), intent.dataString)
    }

    @Test
    fun anAcceptedPolicyStartsOnTheLoadScreen() {
        launch()
        assertEquals(listOf("Loading…"), texts())
    }
}
