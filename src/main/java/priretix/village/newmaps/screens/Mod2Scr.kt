/*
 * Shows the detail screen for the selected mod and starts loading that mod in the background. The
 * composable finds the mod in the DataStore list through SelectedMod.index, and restores that
 * index from shared preferences the first time it is needed. It lays out a background image, a
 * scrollable block with the mod's name, description and first image, and a fixed footer with text,
 * a button that does nothing and an ad spacer. A one-time effect reports an analytics event and
 * shows a bottom banner when ads are enabled. It then passes the mod to launchModTask, which runs
 * a BackgroundTask on a new thread.
 */
package priretix.village.newmaps.screens

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper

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
import priretix.village.newmaps.model.Mod
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.AppFonts
import priretix.village.newmaps.views.ActionButton
import priretix.village.newmaps.views.SpacerBlock

import coil.compose.AsyncImage

import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica

@Composable
fun Mod2Scr(navController: NavHostController, mainActivity: MainActivityawlmxw) {
    val context = LocalContext.current
    val dataStore = DataStore
    // Both the ads flag and the mod list come from DataStore.load, and this single flag controls
    // both the footer spacer and the bottom banner.
    val showAds = dataStore.load(context).ads.enabled
    val mods = dataStore.load(navController.context).mods
    val navContext = navController.context
    // the selected mod index is read from preferences only while it is not cached yet
    if (SelectedMod.index == -1) {
        val sharedPreferences: SharedPreferences = navContext.getSharedPreferences("", Context.MODE_PRIVATE)
        // Falls back to index 0 when nothing was saved, and caches the value in SelectedMod so
        // later recompositions skip this read.
        SelectedMod.index = sharedPreferences.getInt("THIS_M_INDEX", 0)
    }
    // The index must lie inside the loaded list; for example, index 2 needs at least three mods.
    val mod = mods[SelectedMod.index]
    val modifier = Modifier
    Image(
        painter = painterResource(id = R.drawable.dr_bg_2),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // The light overlay has alpha 0x80, about half opacity, and softens the cropped background
    // under the text.
    Spacer(
        modifier = Modifier.fillMaxSize().background(Color(0x80FFFBF6))
    )

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the scrolling part whatever height the footer leaves, so the footer
        // text and button stay pinned at the bottom.
        Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).weight(1f)) {

            Text(
                text = mod.name,
                modifier = modifier.fillMaxWidth().padding(start = 32.dp, top = 20.dp, end = 32.dp, bottom = 8.dp),
                color = Color(0xFFFF7A00),
                fontSize = dpToSp(20f),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center
            )

            Text(
                text = mod.shortDescription,
                modifier = modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 8.dp),
                color = Color(0xFF050505),
                fontSize = dpToSp(16f),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Justify
            )

            AsyncImage(
                model = mod.imgs[0],
                contentDescription = null,
                modifier = modifier.padding(horizontal = 32.dp, vertical = 0.dp).padding(bottom = 8.dp).fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }

        Spacer(modifier = modifier.height(8.dp))
        Text(
            text = stringResource(R.string.awlmxw_awlmxw_scr_mod2_text),
            modifier = modifier.fillMaxWidth().padding(32.dp),
            color = Color(0xFF050505),
            fontSize = dpToSp(16f),
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Start
        )

        // The button is given EmptyAction, so tapping it has no effect.
        ActionButton.showButton(
            stringResource(R.string.awlmxw_awlmxw_scr_mod2_btn_downloading),
            EmptyAction
        )

        Spacer(modifier = modifier.fillMaxWidth().height(24.dp))

        SpacerBlock.showSpacer(showAds)
    }

    // The constant key makes this block run once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(null) {
        // Analytics errors are caught and ignored, so they cannot stop the banner or the mod load
        // that follow.
        try {
            YandexMetrica.reportEvent("Mod2Scr")
        } catch (e: Exception) {
        }

        if (showAds) Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        launchModTask(navController, mod, mainActivity)
    }
}

/**
 * Starts a plain thread that runs BackgroundTask in LOAD_MOD mode with the main looper and the
 * navigation controller, and returns at once without waiting for it.
 */
fun launchModTask(navController: NavHostController, mod: Mod, mainActivity: MainActivityawlmxw) = Thread(
    BackgroundTask(
        navController,
        mod,
        Looper.getMainLooper(),
        mainActivity,
        BackgroundTask.LOAD_MOD)
).start()
