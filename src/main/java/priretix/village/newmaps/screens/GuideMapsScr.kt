/*
 * Draws a guide screen with a full-screen background image under a light translucent overlay, a
 * top bar, a scrollable title and body text, and a button that opens the next guide. Cached app
 * data in DataStore is loaded from shared preferences when it is missing. Its ads flag decides
 * whether Appodeal shows ads when the screen opens and when the button is tapped. An analytics
 * event is reported once when the screen enters composition. By default the PopUpToGuideMapsScr
 * options take this guide off the back stack when the next one opens.
 */
package priretix.village.newmaps.screens

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.model.AppData
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.AppFonts
import priretix.village.newmaps.views.ActionButton
import priretix.village.newmaps.views.DeepLinkScreen
import priretix.village.newmaps.views.TopBar
import priretix.village.newmaps.views.SpacerBlock

import com.appodeal.ads.Appodeal
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica

/**
 * Requires DataStore.data to be set or the saved "DATA" JSON to parse to a non-null AppData.
 * Otherwise the !! below throws.
 * GuideModsScr is the same screen for the other guide: its title and text, a button to the next
 * guide that pops this one, and its event name.
 */
@Composable
fun GuideMapsScr(
    navController: NavHostController,
    mainActivity: MainActivityawlmxw,
    title: Int = R.string.awlmxw_awlmxw_scr_guide_maps_title,
    text: Int = R.string.awlmxw_awlmxw_scr_guide_maps_text,
    nextTitle: Int = R.string.awlmxw_awlmxw_scr_guide_mods_title,
    nextRoute: String = "GuideModsScr",
    popThis: NavOptionsBuilder.() -> Unit = PopUpToGuideMapsScr,
    event: String = "GuideMapsScr",
) {
    // The context is used only for the preference lookup below; the click handler reads
    // preferences through mainActivity instead.
    val context = LocalContext.current

    // Load the cached app data from preferences on first use
    if (DataStore.data == null) {
        val sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE)
        DataStore.data = Gson().fromJson(sharedPreferences.getString("DATA", ""), AppData::class.java)
    }

    // Read once per composition. LaunchedEffect and SpacerBlock use this captured value, while the
    // button handler rereads DataStore.data at tap time, so a later change affects only the tap.
    val ads = DataStore.data!!.ads.enabled

    Image(
        painter = painterResource(R.drawable.dr_bg_1),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    // Drawn over the image: the 0x80 alpha is 128 of 255, about half opacity, so the picture shows
    // through dimmed toward the light tint.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x80FFFBF6))
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(1, navController)

        // weight(1f) gives this column all the height left after TopBar, the button and the bottom
        // spacers, so long text scrolls while those stay fixed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1.0f)
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 6.dp, end = 32.dp, bottom = 10.dp),
                color = Color(0xFFFF7A00),
                fontSize = dpToSp(20, ),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp, bottom = 10.dp),
                color = Color(0xFF0C0C0C),
                fontSize = dpToSp(18, ),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start
            )
        }

        // On tap, navigation is requested first and the ad check follows.
        ActionButton.showButton(
            stringResource(nextTitle),
            {
                // popThis pops this guide (GuideMapsScr by default) off the back stack, so Back from
                // GuideModsScr does not return here.
                navController.navigate(
                    nextRoute,
                    popThis
                )

                // Repeats the fallback from composition in case DataStore.data was cleared between
                // composition and the tap.
                if (DataStore.data == null) {
                    val sharedPreferences = mainActivity.getSharedPreferences(
                        "",
                        Context.MODE_PRIVATE
                    )
                    DataStore.data = Gson().fromJson(sharedPreferences.getString("DATA", ""), AppData::class.java)
                }
                val data = DataStore.data!!
                // Unlike ads above, this flag is read at tap time.
                if (data.ads.enabled) {
                    Appodeal.show(
                        mainActivity,
                        3
                    )
                }
            }
        )

        // Runs on every composition of this screen with the same navController.
        DeepLinkScreen.handleDeepLink(
            navController
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
        )

        // Receives the ads flag as it was at this composition.
        SpacerBlock.showSpacer(
            ads
        )
    }

    // The constant null key makes the effect launch once when the screen enters composition;
    // recomposition does not restart it, and it is cancelled if the screen leaves first.
    LaunchedEffect(null) {
        // Analytics failures are ignored
        try {
            YandexMetrica.reportEvent(
                event
            )
        } catch (e: Exception) {
        }
        // This uses the ads value captured by the composition that launched the effect.
        if (ads) {
            Appodeal.show(
                mainActivity,
                8
            )
        }
    }
}
