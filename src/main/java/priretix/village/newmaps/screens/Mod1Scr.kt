/*
 * Composes the first mod detail screen: a cropped background with a translucent overlay, a
 * scrolling block with the mod's name, short description and first image, and a fixed footer with
 * text, a download button, a deep-link hook and an ads spacer. The mod shown is taken from the
 * stored mod list at SelectedMod.index. The download button moves on to Mod2Scr. A one-time effect
 * reports the screen view, restores DataStore.data from preferences if it is missing, and shows a
 * bottom banner when ads are enabled.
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
import priretix.village.newmaps.SelectedMod
import androidx.navigation.NavHostController
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.model.AppData
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.AppFonts
import priretix.village.newmaps.views.ActionButton
import priretix.village.newmaps.views.DeepLinkScreen
import priretix.village.newmaps.views.SpacerBlock
import coil.compose.AsyncImage
import com.appodeal.ads.Appodeal
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica

@Composable
fun Mod1Scr(navController: NavHostController, mainActivity: MainActivityawlmxw) {
    val context = LocalContext.current
    // The footer's spacer is sized from this ads flag, which comes from DataStore.load, not from
    // DataStore.data.
    val ads = DataStore.load(context).ads.enabled
    val mods = DataStore.load(navController.context).mods

    val navContext = navController.context
    // The selected mod index is cached; -1 means it has not been read from the preferences yet
    if (SelectedMod.index == -1) {
        // Defaults to 0 when the key has never been stored, so the first mod is shown.
        SelectedMod.index = navContext.getSharedPreferences("", Context.MODE_PRIVATE).getInt("THIS_M_INDEX", 0)
    }
    // The index must be within the list's bounds, or this throws IndexOutOfBoundsException.
    val mod = mods[SelectedMod.index]

    Image(
        painter = painterResource(R.drawable.dr_bg_2),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // The alpha 0x80 makes this overlay about half opaque, which lightens the background image
    // under the text.
    Spacer(Modifier.fillMaxSize().background(Color(0x80FFFBF6)))

    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

        // With weight(1f) this column takes only the height that is left, so the footer below
        // stays on screen and only the description block scrolls.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {

            Text(
                text = mod.name,
                modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 20.dp, end = 32.dp, bottom = 8.dp),
                color = Color(0xFFFF7A00),
                fontSize = dpToSp(20.dp),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center
            )

            Text(
                text = mod.shortDescription,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 8.dp),
                color = Color(0xFF050505),
                fontSize = dpToSp(16.dp),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Justify
            )

            // Only the first image is shown, and the list must hold at least one entry.
            AsyncImage(
                model = mod.imgs[0],
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp).padding(bottom = 8.dp).fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.awlmxw_awlmxw_scr_mod1_text),
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            color = Color(0xFF050505),
            fontSize = dpToSp(16.dp),
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Start
        )

        ActionButton.showButton(stringResource(R.string.awlmxw_awlmxw_scr_mod1_btn_download)) {
            // The button goes to the next step and does not start any download itself.
            navController.navigate("Mod2Scr")
        }

        // This is called on every recomposition of the footer, not just once.
        DeepLinkScreen.handleDeepLink(navController)

        Spacer(Modifier.fillMaxWidth().height(24.dp))

        SpacerBlock.showSpacer(ads)
    }

    // The constant key makes this run once each time the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(null) {
        try {
            // Failures from the metrics call are ignored so that the data restore and banner below
            // still run.
            YandexMetrica.reportEvent("Mod1Scr")
        } catch (e: Exception) {
        }
        // After process recreation the in-memory data can be null, so it is rebuilt from the JSON
        // stored under "DATA" before the !! below reads it.
        if (DataStore.data == null) {
            val repo = mainActivity.getSharedPreferences("", Context.MODE_PRIVATE)
            val data = repo.getString("DATA", "")
            val gson = Gson()
            DataStore.data = gson.fromJson(data, AppData::class.java)
        }
        // The bottom banner is shown only when ads are enabled in the loaded data.
        if (DataStore.data!!.ads.enabled)
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
    }
}
