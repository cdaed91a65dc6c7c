/*
 * Shows the loading screen, a full-size background image under a bordered text box, and starts the
 * app's startup work from it. When the screen first enters composition it activates the metrics
 * SDK once per process, reports an event and calls loadConfig. loadConfig sends an asynchronous
 * request with bundle and language headers to the backend URL. On a 2xx reply it parses the body
 * into AppData, keeps it in DataStore and in SharedPreferences, initialises ads if the config
 * enables them, then starts DispatchRunnable on a new thread. On an error reply or a failed
 * request it shows a dialog that cannot be dismissed and that is wired to NavigateClickListener.
 */
package priretix.village.newmaps.screens

import android.app.AlertDialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import priretix.village.newmaps.Appawlmxw
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.model.AppData
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.AppFonts
import com.appodeal.ads.Appodeal
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import java.nio.charset.StandardCharsets
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Composable
fun LoadScr(navController: NavController, mainActivity: MainActivityawlmxw) {
    Image(
        painter = painterResource(id = R.drawable.dr_load),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
    )

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The outer 16dp padding comes before the border, so it acts as a margin outside the box,
        // while the last padding sets 28dp/20dp of space inside the border and background.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xffff7a00),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = Color(0xff050505),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 28.dp, vertical = 20.dp)
        ) {
            Text(
                text = stringResource(id = R.string.awlmxw_awlmxw_scr_load_text),
                color = Color(0xffff7a00),
                fontSize = dpToSp(58),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
            )
        }

        // In a vertically centred Column this 54dp spacer below the box moves the box 27dp above
        // the true centre.
        Spacer(modifier = Modifier
            .height(54.dp)
        )
    }

    // With a constant key the block runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(key1 = null) {
        // The static flag limits activation to once per process, even if this screen is shown
        // again.
        if (MainActivityawlmxw.created == false) {
            // Any exception from activation is dropped, and created is still set to true, so
            // activation is not tried again.
            try {
                val config =
                    YandexMetricaConfig.newConfigBuilder(mainActivity.getString(R.string.awlmxw_awlmxw_appmetrica_key))
                        .build()
                YandexMetrica.activate(mainActivity.application, config)
                YandexMetrica.enableActivityAutoTracking(mainActivity.application)
            } catch (e: Exception) {
            }
            MainActivityawlmxw.created = true
        }

        mainActivity.reportEvent("LoadScr")

        // loadConfig only enqueues the request and returns, so the effect finishes at once.
        loadConfig(navController, mainActivity)
    }
}

fun showLoadError(navController: NavController, mainActivity: MainActivityawlmxw) {
    mainActivity.reportEvent("LoadScr:LoadError")

    val builder = android.app.AlertDialog.Builder(navController.context)
    val alertDialog = builder.setTitle(mainActivity.getString(R.string.awlmxw_awlmxw_dg_load_err_title))
        .setMessage(mainActivity.getString(R.string.awlmxw_awlmxw_dg_load_err_subtitle))
        .setPositiveButton(
            mainActivity.getString(R.string.awlmxw_awlmxw_dg_load_err_repeat),
            NavigateClickListener(navController, mainActivity)
        )
        .create()
    // Because the dialog cannot be cancelled, the positive button is the only way to close it.
    alertDialog.setCancelable(false)
    alertDialog.show()
}

fun loadConfig(navController: NavController, mainActivity: MainActivityawlmxw) {
    // This takes the language code of the first configured locale, for example "en", and the !!
    // throws if the locale list is empty.
    val appLanguage = ConfigurationCompat.getLocales(mainActivity.resources.configuration).get(0)!!.language
    val headersMap = hashMapOf(
        "Content-Type" to "application/json; charset=UTF-8",
        "X-BUNDLE" to navController.context.packageName,
        "X-LANGUAGE" to appLanguage,
    )
    val call: Call<ResponseBody> =
        Appawlmxw.api.fetchWithHeaders(mainActivity.getString(R.string.awlmxw_awlmxw_backend_url), headersMap)
    call.enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Only 2xx codes count as success, and every other code leads to the same error dialog
            // as a network failure.
            if (response.isSuccessful) {
                // The body is read once as a string and parsed by Gson, and body()!! throws if the
                // response has no body.
                val data: AppData =
                    Gson().fromJson<AppData>(response.body()!!.string().toByteArray(StandardCharsets.UTF_8).toString(Charsets.UTF_8), AppData::class.java)

                val context: Context = navController.context
                DataStore.data = data
                val sp = context.getSharedPreferences("", MODE_PRIVATE)
                val data_string = Gson().toJson(DataStore.data)
                val editor = sp.edit()
                editor.putString("DATA", data_string)
                // commit writes to disk synchronously on the calling thread, and its boolean
                // result is ignored.
                editor.commit()

                // If parsing gave null, DataStore is reloaded from the "DATA" entry in the
                // preferences file written above.
                if (DataStore.data == null) {
                    val loadSP = mainActivity.getSharedPreferences("", MODE_PRIVATE)
                    val loadDataString = loadSP.getString("DATA", "")
                    DataStore.data = Gson().fromJson<AppData>(loadDataString, AppData::class.java)
                }

                // The ads SDK is initialised only when the config's ads flag is on; the !! throws if
                // no config is available here.
                if (DataStore.data!!.ads.enabled) {
                    val appodealKey = mainActivity.getString(R.string.awlmxw_awlmxw_appodeal_key)
                    // Both the 728x90 and the smart banner sizes are turned off before
                    // initialisation.
                    Appodeal.set728x90Banners(false)
                    Appodeal.setSmartBanners(false)
                    // ad types bitmask
                    Appodeal.initialize(
                        mainActivity, appodealKey,
                        7, true
                    )
                }

                // The runnable is given the main thread's Looper and the value 0, and it runs on a
                // new background thread rather than in this callback.
                Thread (DispatchRunnable(Looper.getMainLooper(), navController, mainActivity, 0)).start()
            } else {
                showLoadError(navController, mainActivity)
            }
        }

        // Transport errors and exceptions raised while the call runs end in the same retry dialog
        // as an unsuccessful response.
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            showLoadError(navController, mainActivity)
        }
    })
}
