/*
 * Gives each test a local HTTP backend, started before the test on the port taken from the
 * backend_url string. The backend answers /config with JSON built from adsOn and four mods, and
 * /files/<name> from the files map. It records every request's path and headers in requests.
 * Subclasses set configStatus, adsOn or files first, then start the activity with launch and read
 * or drive the screen through Device.
 */
package priretix.village.newmaps

import android.content.Context
import android.net.Uri
import priretix.village.newmaps.SelectedMod
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import priretix.village.newmaps.sp.DataStore
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** The app as its host starts it, with a backend on this machine at the port of the backend_url string. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
abstract class AppTest {
    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    protected val prefs get() = context.getSharedPreferences("", 0)
    private lateinit var server: HttpServer
    protected val requests = CopyOnWriteArrayList<Pair<String, Headers>>()
    /**
     * Sent as the /config status, so a test can set it to 500 to get an error answer with an empty
     * body.
     */
    protected var configStatus = 200
    protected var adsOn = true
    protected val files = mutableMapOf("castle.mcpack" to byteArrayOf(80, 75, 3, 4, 1), "skyblock.mcworld" to byteArrayOf(80, 75, 3, 4, 2),
        "notes.zip" to byteArrayOf(80, 75, 3, 4, 3))
    protected lateinit var activity: MainActivityawlmxw

    /**
     * Lists four mods but files has only three, so a download of lost.mcaddon gets a 404. Each
     * mod's name is "Mod " plus its id, which is the text the tests look for on screen.
     */
    private fun config(base: String) = """{"ads":{"enable":$adsOn},"mods":[""" + listOf("castle.mcpack", "skyblock.mcworld", "lost.mcaddon", "notes.zip")
        .joinToString(",") { """{"id":"$it","file":"$base/files/$it","imgs":["$base/img/$it.png"],"name":"Mod $it",""" +
            """"short_description":"Short $it","description":"Long $it"}""" } + "]}"

    @Before
    fun startBackend() {
        // Clears the static state a previous test in the same sandbox left set, before any
        // activity reads it.
        Device.reset()
        DataStore.data = null
        SelectedMod.index = -1
        // Uri.port is -1 when the URL has no explicit port, so the string must carry one for the
        // server to bind to it.
        val port = Uri.parse(context.getString(R.string.awlmxw_awlmxw_backend_url)).port
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex ->
            requests += ex.requestURI.path to ex.requestHeaders
            val name = ex.requestURI.path.substringAfterLast('/')
            val body = when {
                ex.requestURI.path == "/config" && configStatus == 200 -> config("http://127.0.0.1:$port").toByteArray()
                ex.requestURI.path.startsWith("/files/") -> files[name]
                else -> null
            }
            // Example: /config with configStatus 500 gets 500 and no body; /files/lost.mcaddon has
            // no bytes and gets 404.
            val status = if (ex.requestURI.path == "/config") configStatus else if (body == null) 404 else 200
            ex.sendResponseHeaders(status, (body?.size ?: 0).toLong())
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
    }

    @After
    fun stopBackend() {
        // Runs the looper briefly so work still posted by the app finishes before its server goes
        // away.
        Device.pass(200)
        server.stop(0)
    }

    protected fun stopServer() = server.stop(0)

    protected fun launch(policyAccepted: Boolean = true) {
        // Stores the same flag the privacy policy's accept button stores, so the activity starts
        // as if the policy was accepted.
        if (policyAccepted) prefs.edit().putBoolean("IS_PP", false).commit()
        activity = Robolectric.buildActivity(MainActivityawlmxw::class.java).setup().get()
        Device.pass(300)
    }

    /** launches with the policy accepted and waits for the mod list */
    protected fun launchToMods() {
        launch()
        see("Mod castle.mcpack")
    }

    protected fun texts() = Device.texts(activity)
    protected fun see(text: String) = Device.waitFor("\"$text\" on screen") { text in texts() }
    protected fun tap(text: String) = Device.tap(activity, text)
    protected fun events(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
}
