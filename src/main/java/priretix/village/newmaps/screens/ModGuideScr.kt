/*
 * Renders a scrollable guide screen with a cropped background image, a translucent overlay, title
 * and justified text blocks, a button leading to the Mod4Scr route, and a bottom spacer that sits
 * outside the scroll. App settings come from the shared DataStore.data object, which is filled
 * from a JSON string in shared preferences while it is still null. Its ads.enabled flag decides
 * whether interstitial and bottom banner ads are shown, and the same flag is passed to
 * SpacerBlock. On first composition a LaunchedEffect reports a metrics event and shows the banner.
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
import priretix.village.newmaps.views.DeepLinkScreen
import priretix.village.newmaps.views.SpacerBlock
import com.appodeal.ads.Appodeal
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica

/**
 * Takes the activity because it serves two roles: it is the Context for reading preferences inside
 * the click handler, and it is the Activity that Appodeal.show displays ads in.
 */
@Composable
fun ModGuideScr(navController: NavController, mainActivity: MainActivityawlmxw) {
    // Read here because LocalContext.current is only readable from composable code, not from the
    // onClick lambda below.
    val context = LocalContext.current
    // Load DataStore if not already initialized
    if (DataStore.data == null) {
        // Runs only while DataStore.data is null, so the JSON is parsed once and later
        // compositions reuse the cached object.
        val sharedPref = context.getSharedPreferences("", Context.MODE_PRIVATE)
        // The preference file name and the DATA key must match wherever this JSON is written, or
        // no stored settings are found.
        val json = sharedPref.getString("DATA", "")
        // Gson maps the JSON onto AppData by field name. The stored string must describe an
        // AppData object, because the !! below throws a NullPointerException whenever data is
        // still null.
        DataStore.data = Gson().fromJson(json, AppData::class.java)
    }

    // appData and adsEnabled are read on each composition. SpacerBlock and the LaunchedEffect both
    // use adsEnabled, and the effect keeps the value from the composition that launched it.
    val appData = DataStore.data!!
    val adsEnabled = appData.ads.enabled

    // Background image
    Image(
        painter = painterResource(id = R.drawable.dr_bg_2),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )

    // Background color overlay with transparency
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x80FFFBF6))  // Semi-transparent light overlay
    )

    // Main content
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scrollable content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = stringResource(R.string.awlmxw_awlmxw_scr_modguide_title),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp, top = 20.dp, bottom = 8.dp),
                color = Color(0xFFFF7A00),  // Orange title color
                fontSize = dpToSp(20f)
            )

            // First text block
            Text(
                text = stringResource(R.string.awlmxw_awlmxw_scr_modguide_text),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Justify,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                color = Color(0xFF050505),  // Dark text color
                fontSize = dpToSp(18f)
            )

            // The handler navigates first, then shows the interstitial when ads are enabled.
            ActionButton.showButton(
                label = stringResource(R.string.awlmxw_awlmxw_scr_mod3_btn_guide),
                onClick = {
                    navController.navigate("Mod4Scr")
                    // Show ad when button is pressed
                    if (DataStore.data == null) {
                        // Repeats the loading step with mainActivity because this lambda runs
                        // outside composition and cannot read LocalContext. It re-reads
                        // ads.enabled at click time rather than reusing the value captured during
                        // composition.
                        val sharedPref = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
                        val json = sharedPref.getString("DATA", "")
                        DataStore.data = Gson().fromJson(json, AppData::class.java)
                    }
                    val appData = DataStore.data!!
                    val adsEnabled = appData.ads.enabled
                    if (adsEnabled) {
                        Appodeal.show(mainActivity, Appodeal.INTERSTITIAL)
                    }
                }
            )
            // Called on every composition of this column with the same NavController, between the
            // button and the guide sections.
            DeepLinkScreen.handleDeepLink(navController)

            // Guide Mods title
            Text(
                text = stringResource(R.string.awlmxw_awlmxw_scr_guide_mods_title),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                color = Color(0xFFFF7A00),  // Orange title color
                fontSize = dpToSp(20f)
            )

            // Guide Mods text
            Text(
                text = stringResource(R.string.awlmxw_awlmxw_scr_guide_mods_text),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Justify,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                color = Color(0xFF050505),  // Dark text color
                fontSize = dpToSp(18f)
            )

            // Guide Maps title
            Text(
                text = stringResource(R.string.awlmxw_awlmxw_scr_guide_maps_title),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                color = Color(0xFFFF7A00),  // Orange title color
                fontSize = dpToSp(20f)
            )

            // Guide Maps text
            Text(
                text = stringResource(R.string.awlmxw_awlmxw_scr_guide_maps_text),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Justify,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                color = Color(0xFF050505),  // Dark text color
                fontSize = dpToSp(18f)
            )

            // Leaves 24dp of empty space after the last text so it does not end flush against the
            // bottom of the scroll area.
            Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
        }

        // Spacer block at bottom (outside scrollable)
        SpacerBlock.showSpacer(adsEnabled)
    }

    // Report the screen and show the bottom banner when entering the screen
    LaunchedEffect(null) {
        // The effect's key is the constant null, so this block runs once when the screen enters
        // composition and is cancelled when it leaves.
        try {
            // Any exception from reporting is caught, so a metrics failure cannot stop the banner
            // step below from running.
            YandexMetrica.reportEvent("ModGuideScr")
        } catch (e: Exception) {
            // Metrics failures are ignored
        }
        if (adsEnabled) {
            // The banner is shown only when ads are enabled. SpacerBlock.showSpacer receives the
            // same flag, so both decisions agree within one composition.
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
