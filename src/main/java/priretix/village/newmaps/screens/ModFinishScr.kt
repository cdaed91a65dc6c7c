/*
 * Shows the closing screen for the chosen mod. A full-screen background image sits under a
 * translucent tint. Above them, a column holds a scrollable area with the mod's name, description
 * and first image, followed by fixed instruction text, a button back to the main screen and an ad
 * spacer. The mod is taken from the list loaded through DataStore at the position held in the
 * shared SelectedMod.index, which is filled from preferences while it is still -1. A launched
 * effect reports a screen event to YandexMetrica and, when ads are enabled, shows an Appodeal
 * bottom banner.
 */
package priretix.village.newmaps.screens

import android.content.Context
import android.content.SharedPreferences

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
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.androidstyle
import priretix.village.newmaps.views.ActionButton
import priretix.village.newmaps.views.DeepLinkScreen
import priretix.village.newmaps.views.SpacerBlock

import coil.compose.AsyncImage

import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica

@Composable
fun ModFinishScr(navController: NavHostController, mainActivity: MainActivityawlmxw) {
    val context = LocalContext.current
    // The ads flag is read once per composition. It drives both the bottom spacer and the banner
    // call in the effect below.
    val ads = DataStore.load(context).ads.enabled
    val data = DataStore.load(navController.context).mods
    // The selected mod index is read from preferences once and cached afterwards
    val indexContext = navController.context
    // -1 marks the index as unset. The stored value under THIS_M_INDEX is used, and 0 (the first
    // mod) is used when that key is absent.
    if (SelectedMod.index == -1) {
        val sharedPreferences: SharedPreferences =
            indexContext.getSharedPreferences("", Context.MODE_PRIVATE)
        SelectedMod.index = sharedPreferences.getInt("THIS_M_INDEX", 0)
    }
    // The index must lie inside the mods list, or this lookup throws. For example, index 3 with
    // three mods loaded fails.
    val mod = data[SelectedMod.index]

    Image(
        painter = painterResource(id = R.drawable.dr_bg_2),
        contentScale = ContentScale.FillBounds,
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )

    // This spacer is a tint layer. Alpha 0x80 is about half opacity, so the background image shows
    // through softened.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x80FFFBF6))
    )

    val showAds = ads

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally

    )
    {
        // weight(1f) gives this scrolling area all height left over by the items below it. This
        // keeps the instruction text, button and spacer fixed at the bottom while only the name,
        // description and image scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        )
        {
            Text(
                text = mod.name,
                fontFamily = androidstyle,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 32.dp,
                        top = 20.dp,
                        end = 32.dp,
                        bottom = 8.dp,
                    ),
                color = Color(0xFFFF7A00),
                fontSize = dpToSp(20.dp)
            )

            Text(
                text = mod.description,
                fontFamily = androidstyle,
                textAlign = TextAlign.Justify,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                color = Color(0xFF050505),
                fontSize = dpToSp(16.dp)

            )

            AsyncImage(
                model = mod.imgs[0],
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        Text(
            text = stringResource(id = R.string.awlmxw_awlmxw_scr_modfinish_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            color = Color(0xFF050505),
            fontSize = dpToSp(16.dp),
            textAlign = TextAlign.Start,
            fontFamily = androidstyle
        )

        ActionButton.showButton(
            label = stringResource(id = R.string.awlmxw_awlmxw_scr_modfinish_btn)
        ) {
            // Popping up to and including the existing MainScr entry before navigating clears this
            // screen and everything above MainScr. The back stack then ends with one new MainScr.
            navController.navigate("MainScr") {
                popUpTo("MainScr") { inclusive = true }
            }

        }
        DeepLinkScreen.handleDeepLink(navController)

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
        )

        SpacerBlock.showSpacer(showAds)

    }

    // The effect restarts whenever mainActivity or showAds changes, which reports the event again.
    // An exception from the analytics call is swallowed so the banner step still runs.
    LaunchedEffect(mainActivity, showAds) {
        try {
            YandexMetrica.reportEvent("ModFinishScr")
        } catch (e: Exception) {
        }
        if (showAds){
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
}
