/*
 * Runs as one Robolectric test that first installs the host package, so install intents can
 * resolve. It builds the activity and then plays the script's steps through Device. report keeps
 * running counts of toasts and log lines, and drains the started-intent queue. Because of that,
 * each report prints only what is new since the previous step.
 */
package priretix.village.newmaps

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start (tools/start.sh), not a test: launches MainActivityawlmxw as Android would and plays the user's actions
 * from the script file -Dscript (one a line: "tap TEXT", "back", "wait SECONDS", "start" to launch the app again).
 * After each it prints the screen's texts and what the app handed to the host, and saves a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    /**
     * Screenshots go here; the folder is created when the class is built.
     */
    private val out = File("target/launch").apply { mkdirs() }
    private var logsShown = 0
    private var toastsShown = 0

    @Test
    fun run() {
        Device.installMinecraft(RuntimeEnvironment.getApplication())
        var app = Robolectric.buildActivity(MainActivityawlmxw::class.java).setup()
        report(0, "start", app.get())
        // Lines are trimmed and blank ones dropped before numbering, so report n and n.png belong
        // to the n-th non-empty line.
        File(System.getProperty("script")).readLines().map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            val activity = app.get()
            when {
                step.startsWith("tap ") -> Device.tap(activity, step.removePrefix("tap "))
                step == "back" -> Device.back(activity)
                // Fractions are allowed: "wait 1.5" passes 1500 ms.
                step.startsWith("wait ") -> Device.pass((step.removePrefix("wait ").toDouble() * 1000).toLong())
                step == "start" -> {
                    // The old activity is taken through pause, stop and destroy before a new one
                    // is built, and the loop then reads the new one through app.
                    app.pause().stop().destroy()
                    app = Robolectric.buildActivity(MainActivityawlmxw::class.java).setup()
                    Device.pass(1000)
                }
                else -> error("unknown step: $step")
            }
            report(i + 1, step, app.get())
        }
    }

    private fun report(n: Int, step: String, activity: MainActivityawlmxw) {
        println("== $n: $step${if (activity.isFinishing) " (the app has finished)" else ""}")
        println("   screen: ${Device.texts(activity)}")
        Device.dialog()?.let { d ->
            val dialog = shadowOf(d)
            println("   dialog: ${dialog.title} | ${dialog.message} | buttons " +
                listOf(-1, -2).mapNotNull { d.getButton(it)?.text?.takeIf { t -> t.isNotEmpty() } })
        }
        while (true) {
            // nextStartedActivity removes the intent it returns, so the loop ends at null and each
            // intent is printed once.
            val intent = shadowOf(activity).nextStartedActivity ?: break
            println("   intent: action=${intent.action} data=${intent.data} package=${intent.`package` ?: intent.component?.packageName} flags=0x${Integer.toHexString(intent.flags)}")
        }
        if (ShadowToast.shownToastCount() > toastsShown) println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsShown = ShadowToast.shownToastCount()
        // Holds all matching lines so far. Example: with 5 shown before and 7 now, drop prints the
        // last 2.
        val logs = ShadowLog.getLogs().filter { it.tag == "Appodeal" || it.tag == "YandexMetrica" }
        logs.drop(logsShown).forEach { println("   ${it.tag}: ${it.msg}") }
        logsShown = logs.size
        val view = activity.window.decorView
        // Drawing needs the native graphics mode; in any other mode only a note is printed.
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") {
            println("   (no screenshot: this machine's graphics can't draw)")
        } else if (view.width > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Example: step 3 is saved as 03.png.
            val file = File(out, "%02d.png".format(n))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screenshot: $file")
        }
    }
}
