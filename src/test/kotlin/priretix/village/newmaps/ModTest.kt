/*
 * Walks the mod flow against the test backend: list, details, download, the guide steps, and
 * install into the host package. It also covers the failure paths: a 404 download with Repeat and
 * Close, and install without the host. Back behaviour is checked at each stage, including when
 * only one screen is left. Files written by the app are compared byte for byte with the ones the
 * server sent.
 */
package priretix.village.newmaps

import android.content.Intent
import androidx.navigation.NavController
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class ModTest : AppTest() {
    @Test
    fun tappingAModOpensItsDetailsAndBackReturns() {
        launchToMods()
        assertEquals("one report and banner for the list, not one a cell", listOf("reportEvent MainScr"),
            events("YandexMetrica").filter { it.endsWith("MainScr") })
        // The bottom banner must be asked for once for the whole list.
        assertEquals(1, events("Appodeal").count { it == "show adTypes=${com.appodeal.ads.Appodeal.BANNER_BOTTOM}" })
        tap("Mod skyblock.mcworld")
        // skyblock.mcworld is second in the config, so its stored index is 1.
        assertEquals(1, prefs.getInt("THIS_M_INDEX", -1))
        assertTrue(texts().containsAll(listOf("Mod skyblock.mcworld", "Short skyblock.mcworld", "Download", "Back")))
        assertTrue(events("Appodeal").contains("show adTypes=${com.appodeal.ads.Appodeal.INTERSTITIAL}"))
        tap("Back")
        see("Mod castle.mcpack")
    }

    @Test
    fun downloadSavesTheFileAndBackSkipsTheDownloadScreen() {
        launchToMods()
        tap("Mod skyblock.mcworld")
        tap("Download")
        see(context.getString(R.string.awlmxw_awlmxw_scr_mod3_text))
        // The download is saved in filesDir under the mod's id.
        assertArrayEquals(files["skyblock.mcworld"], File(context.filesDir, "skyblock.mcworld").readBytes())
        tap("Back")
        see("Download")
    }

    @Test
    fun aFailedDownloadOffersRepeatAndClose() {
        launchToMods()
        // lost.mcaddon has no bytes in files, so its download gets a 404.
        tap("Mod lost.mcaddon")
        tap("Download")
        Device.waitFor("the download error dialog") { Device.dialog() != null }
        assertTrue(events("YandexMetrica").contains("reportEvent Mod2Scr:LoadError"))
        val first = Device.dialog()
        tap("Repeat")
        // Repeat must produce a new dialog object, not leave the old one showing.
        Device.waitFor("a second dialog") { Device.dialog().let { it != null && it !== first } }
        // One request for the first try and one for Repeat.
        assertEquals(2, requests.count { it.first == "/files/lost.mcaddon" })
        tap("Close")
        see("Download")
        assertTrue("Downloading…" !in texts())
    }

    @Test
    fun installHandsTheFileToMinecraftThenFinishLeadsHome() {
        val intent = installInMinecraft("Mod castle.mcpack")
        // The file is handed over as a content URI under the app's provider authority rather than
        // as a file path.
        assertEquals("content://priretix.village.newmaps.provider/files/castle.mcpack", intent.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags)
        see("Long castle.mcpack")
        tap(context.getString(R.string.awlmxw_awlmxw_scr_modfinish_btn))
        see("Mod castle.mcpack")
        Device.back(activity)
        // The finish step leaves a fresh mod list as the only screen, so Back closes the activity.
        assertTrue("the finish opened a fresh mod list", activity.isFinishing)
    }

    @Test
    fun installWithoutMinecraftShowsTheToastAndStays() {
        // The host package is not installed here, so Install can only show the toast.
        toInstall("Mod castle.mcpack")
        tap("Install")
        assertEquals(context.getString(R.string.awlmxw_awlmxw_scr_mod4_no_mcpe), ShadowToast.getTextOfLatestToast())
        assertTrue("Install" in texts())
    }

    @Test
    fun anotherKindOfFileJustLaunchesMinecraft() {
        // For a .zip the host is started with no data at all.
        assertEquals(null, installInMinecraft("Mod notes.zip").data)
        see("Long notes.zip")
    }

    @Test
    fun backOnTheOnlyScreenLeftRelaunchesTheAppAtItsStart() {
        launchToMods()
        tap("Mod castle.mcpack")
        // The same captured click action runs twice: the first pops the details screen, and the
        // second runs when nothing is left to pop.
        val back = Device.onClick(activity, "Back")
        back()
        back()
        Device.pass(300)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivityawlmxw::class.java.name, intent.component!!.className)
        // Deep-link ids in the relaunch intent show it was built to rebuild the app's start
        // destination.
        assertTrue(intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    /** taps Install with Minecraft installed: the intent that it was started with */
    private fun installInMinecraft(mod: String): Intent {
        Device.installMinecraft(context)
        toInstall(mod)
        tap("Install")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Device.MINECRAFT, intent.component!!.packageName)
        return intent
    }

    private fun toInstall(mod: String) {
        launchToMods()
        tap(mod)
        tap("Download")
        // Guide appears only after the download finishes, so this wait also covers the network
        // time.
        see("Guide")
        tap("Guide")
        tap("Guide")
        see("Install")
    }
}
