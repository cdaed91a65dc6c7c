/*
 * Drives the two tabs and the guide subpages. It checks that switching tabs does not stack
 * screens, and that the guide pages lead to each other while Back returns to the main guide.
 */
package priretix.village.newmaps

import org.junit.Assert.assertTrue
import org.junit.Test

class GuideTest : AppTest() {
    private val guide get() = context.getString(R.string.awlmxw_awlmxw_scr_guide_text)

    @Test
    fun theTabsSwitchBetweenModsAndGuide() {
        launchToMods()
        tap("Guide")
        see(guide)
        assertTrue("Mod castle.mcpack" !in texts())
        tap("Mods")
        see("Mod castle.mcpack")
        // Mods, Guide, Mods leaves only MainScr on the stack, so a single Back finishes the
        // activity.
        Device.back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theGuidePagesLeadToEachOtherAndBackReturnsToTheGuide() {
        launchToMods()
        tap("Guide")
        tap("Mods guide")
        see(context.getString(R.string.awlmxw_awlmxw_scr_guide_mods_text))
        assertTrue(events("YandexMetrica").contains("reportEvent GuideModsScr"))
        tap("Maps guide")
        see(context.getString(R.string.awlmxw_awlmxw_scr_guide_maps_text))
        tap("Mods guide")
        see(context.getString(R.string.awlmxw_awlmxw_scr_guide_mods_text))
        tap("Back")
        see(guide)
    }
}
