/*
 * Checks the first config load: the headers sent, the stored DATA preference, the listed mods, and
 * the ad and analytics log events. A 500 answer and a stopped server both leave a non-cancelable
 * error dialog over the loading text, and Repeat loads again. With ads off, no ad library call is
 * logged at all.
 */
package priretix.village.newmaps

import android.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class ConfigLoadTest : AppTest() {
    @Test
    fun loadAsksForThisAppKeepsTheConfigAndStartsAds() {
        launchToMods()
        // The config request must come first, since the test reads the first recorded request.
        val (path, headers) = requests.first()
        assertEquals("/config", path)
        assertEquals("priretix.village.newmaps", headers.getFirst("X-BUNDLE"))
        assertEquals(Locale.getDefault().language, headers.getFirst("X-LANGUAGE"))
        assertEquals("application/json; charset=UTF-8", headers.getFirst("Content-Type"))
        assertTrue(prefs.getString("DATA", "")!!.contains("Mod lost.mcaddon"))
        assertTrue(texts().containsAll(listOf("Mod skyblock.mcworld", "Mod lost.mcaddon")))
        assertTrue(events("YandexMetrica").contains("reportEvent LoadScr"))
        assertTrue(events("Appodeal").any { it.startsWith("initialize") })
    }

    @Test
    fun anErrorAnswerShowsTheDialogAndRepeatLoadsAgain() {
        // Set before launch so the very first load fails.
        configStatus = 500
        launch()
        val dialog = loadErrorDialog()
        assertTrue(events("YandexMetrica").contains("reportEvent LoadScr:LoadError"))
        // Switched back before tapping Repeat so the retry gets a full config.
        configStatus = 200
        tap("Repeat")
        assertFalse(dialog.isShowing)
        see("Mod castle.mcpack")
    }

    @Test
    fun anUnreachableBackendShowsTheDialog() {
        // With no server listening the connection itself fails, instead of returning an HTTP
        // status.
        stopServer()
        launch()
        loadErrorDialog()
    }

    @Test
    fun withAdsOffNoAdIsAskedFor() {
        adsOn = false
        launchToMods()
        tap("Mod castle.mcpack")
        see("Short castle.mcpack")
        assertEquals(emptyList<String>(), events("Appodeal"))
    }

    private fun loadErrorDialog(): AlertDialog {
        Device.waitFor("the load error dialog") { Device.dialog() != null }
        val dialog = Device.dialog()!!
        assertEquals(context.getString(R.string.awlmxw_awlmxw_dg_load_err_title), shadowOf(dialog).title)
        assertFalse(shadowOf(dialog).isCancelable)
        // Only the loading text is on screen, which shows that no mod list was drawn behind the
        // dialog.
        assertEquals(listOf("Loading…"), texts())
        return dialog
    }
}
