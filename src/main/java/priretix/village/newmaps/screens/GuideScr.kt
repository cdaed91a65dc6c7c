/*
 * Renders the guide screen in Compose: a full-size background image with a translucent overlay, a
 * top bar, scrollable guide text, two buttons leading to the mods and maps guides, and a trailing
 * spacer block sized by the ad setting. Ad behaviour comes from the shared DataStore.data value,
 * which is lazily loaded from preferences and parsed with Gson wherever it is still null. Both
 * button callbacks navigate first and then show an interstitial when ads are enabled at click
 * time. A one-shot effect reports a screen event to analytics and, when ads were enabled at
 * composition, shows a bottom banner.
 */
package priretix.village.newmaps.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.model.AppData
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.AppFonts
import priretix.village.newmaps.views.ActionButton
import priretix.village.newmaps.views.TopBar
import priretix.village.newmaps.views.SpacerBlock
import com.appodeal.ads.Appodeal
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica

@Composable
fun GuideScr(
    navController: NavController,
    mainActivity: MainActivityawlmxw,
) {
    val context = LocalContext.current

    // DataStore.data is shared state: once set, later compositions and other screens reuse it
    // instead of reparsing the stored "DATA" JSON.
    if (DataStore.data == null) {
        val pref = context.getSharedPreferences("", Context.MODE_PRIVATE)
        DataStore.data = Gson().fromJson(pref.getString("DATA", ""), AppData::class.java)
    }

    // Read on each composition; the launched effect below captures the value from the composition
    // that started it.
    val showAds = DataStore.data!!.ads.enabled

    Image(
        painter = painterResource(id = R.drawable.dr_bg_1),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    // The alpha byte 0x80 is 128 of 255, about half opacity, over a near-white color.
    Spacer(
        modifier = Modifier.fillMaxSize().background(Color(0x80FFFBF6))
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(1, navController)
        // weight(1f) gives the scrolling text all height left over after the top bar, buttons and
        // spacers, keeping those pinned below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.awlmxw_awlmxw_scr_guide_text),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 6.dp),
                color = Color(0xFF050505),
                fontSize = dpToSp(16),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
            )
        }

        // The click lambda runs later than composition, so it repeats the null check and reads the
        // ad flag as it stands at click time.
        ActionButton.showButton(
            stringResource(R.string.awlmxw_awlmxw_scr_guide_mods_title),
            onClick = {
                navController.navigate("GuideModsScr")
                if (DataStore.data == null) {
                    val pref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
                    DataStore.data = Gson().fromJson(pref.getString("DATA", ""), AppData::class.java)
                }
                if (DataStore.data!!.ads.enabled) {
                    // The interstitial request follows navigate, so it is issued after navigation
                    // to the target screen has been requested.
                    Appodeal.show(mainActivity, Appodeal.INTERSTITIAL)
                }
            }
        )

        // Same flow as the mods button, differing only in label and route.
        ActionButton.showButton(
            stringResource(R.string.awlmxw_awlmxw_scr_guide_maps_title),
            onClick = {
                navController.navigate("GuideMapsScr")
                if (DataStore.data == null) {
                    val pref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
                    DataStore.data = Gson().fromJson(pref.getString("DATA", ""), AppData::class.java)
                }
                if (DataStore.data!!.ads.enabled) {
                    Appodeal.show(mainActivity, Appodeal.INTERSTITIAL)
                }
            }
        )

        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))

        // Passing the same showAds value keeps the trailing spacer consistent with whether the
        // banner is requested below.
        SpacerBlock.showSpacer(showAds)
    }

    // A constant key means the effect runs once when the screen enters composition, not on
    // recomposition, and again only if the screen leaves and re-enters.
    LaunchedEffect(null) {
        try {
            // Any exception from the analytics call is swallowed so the banner step below still
            // runs.
            YandexMetrica.reportEvent("GuideScr")
        } catch (e: Exception) {}
        if (showAds) {
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
