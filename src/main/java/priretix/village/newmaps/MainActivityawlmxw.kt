/*
 * Shows the Compose UI on a full-screen white surface and picks the starting route passed to
 * NavHost from a saved flag: the privacy policy screen while IS_PP is true or unset, otherwise the
 * loading screen.
 */
package priretix.village.newmaps

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.yandex.metrica.YandexMetrica

class MainActivityawlmxw: ComponentActivity() {

    companion object {
        @JvmField var created: Boolean = false
    }

    /**
     * Exceptions thrown by the analytics call are caught and ignored, so a reporting failure does
     * not reach the caller.
     */
    fun reportEvent(eventName: String) {
        try {
            YandexMetrica.reportEvent(eventName)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                // The privacy policy screen is shown until it has been accepted
                val isPP = getSharedPreferences("", 0).getBoolean("IS_PP", true)
                NavHost(if (isPP) "PpScr" else "LoadScr", this@MainActivityawlmxw)
            }
        }
    }
}
