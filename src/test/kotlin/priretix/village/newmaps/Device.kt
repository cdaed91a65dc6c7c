package priretix.village.newmaps

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** The device's part for the launcher and the tests: the screen's texts, taps, back, waits, the host's apps. */
object Device {
    const val MINECRAFT = "com.mojang.minecraftpe"

    /** runs the main looper while real time passes, so that background threads (HTTP, downloads) can post back */
    fun pass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** waits until the condition holds (up to 10 s), then lets the screen settle */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            pass(50)
        }
        pass(300)
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun textNodes(activity: Activity) = roots(activity.window.decorView)
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { n -> (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text to n } }

    fun texts(activity: Activity): List<String> = textNodes(activity).map { it.first }

    fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /** taps a button of the open dialog, or the nearest clickable node that shows the text */
    fun tap(activity: Activity, text: String) {
        val button = dialog()?.let { d ->
            listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { d.getButton(it) }
                .firstOrNull { it?.text?.toString() == text }
        }
        if (button != null) button.performClick() else onClick(activity, text)()
        pass(1000)
    }

    /** the click action of the nearest clickable node that shows the text */
    fun onClick(activity: Activity, text: String): () -> Unit {
        val node = textNodes(activity).firstOrNull { it.first == text }?.second
            ?: error("no \"$text\" on screen: ${texts(activity)}")
        val action = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!
        return { action() }
    }

    fun back(activity: androidx.activity.ComponentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        pass(1000)
    }

    /** Minecraft is a host program: here an installed package with a launcher activity */
    fun installMinecraft(context: Context) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = MINECRAFT
            applicationInfo = ApplicationInfo().apply { packageName = MINECRAFT }
        })
        val launcher = ComponentName(MINECRAFT, "$MINECRAFT.MainActivity")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Robolectric keeps one sandbox for all tests but clears the main looper between them: a Compose dispatch that
     * was queued then is lost and no later test recomposes. Re-posts Compose's main dispatcher if it is stuck, and
     * clears FileProvider's cache of roots, which holds the data folder of an earlier test.
     */
    fun reset() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        if (field("scheduledTrampolineDispatch") == true) (field("handler") as android.os.Handler).post(field("dispatchCallback") as Runnable)
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        synchronized(cache) { cache.clear() }
    }
}
