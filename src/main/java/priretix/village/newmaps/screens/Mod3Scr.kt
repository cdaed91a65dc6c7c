/*
 * Shows the details of one mod from the list kept in DataStore. The screen stacks a cropped
 * background, a translucent overlay, and a scrollable block with the mod's name, short description
 * and first image. Below that come fixed guide text, a button that navigates to "ModGuideScr", and
 * a bottom spacer that depends on the ads flag. Which mod appears comes from the shared
 * SelectedMod.index, seeded from shared preferences only while it still holds -1, so anything that
 * sets it before this screen composes decides the mod. A launched effect reports the screen to
 * metrics and, when ads are enabled, shows a bottom banner.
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
import priretix.village.newmaps.SelectedMod
import androidx.navigation.NavController
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.model.Mod
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.AppFonts
import priretix.village.newmaps.views.ActionButton
import priretix.village.newmaps.views.DeepLinkScreen
import priretix.village.newmaps.views.SpacerBlock
import coil.compose.AsyncImage
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica

@Composable
fun Mod3Scr(navController: NavController, mainActivity: MainActivityawlmxw) {

    val context = LocalContext.current
    val dataStore = DataStore
    // The ads flag drives both the spacer at the bottom and the banner in the launched effect, and
    // it is one of that effect's keys.
    val ads: Boolean = dataStore.load(context).ads.enabled

    val mods: List<Mod> = dataStore.load(navController.context).mods
    val navContext = navController.context

    // Index of the selected mod, read from preferences only once
    if (SelectedMod.index == -1) {
        val sharedPrefs = navContext.getSharedPreferences("", Context.MODE_PRIVATE)
        // If the key was never written, the default 0 selects the first mod.
        val storedIndex: Int = sharedPrefs.getInt("THIS_M_INDEX", 0)
        // Any value other than -1 counts as already loaded. Later writes to "THIS_M_INDEX" are not
        // seen until SelectedMod.index is set back to -1.
        SelectedMod.index = storedIndex
    }

    val index: Int = SelectedMod.index

    // The index must lie within mods: a stored 5 with only 3 mods makes this lookup throw, and the
    // screen cannot compose.
    val mod: Mod = mods[index]

    Image(
        painter = painterResource(R.drawable.dr_bg_2),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // Covers the whole screen over the background image; alpha 0x80 is 128 of 255, so the warm
    // tint lets about half of the image show through.
    Spacer(
        modifier = Modifier.fillMaxSize().background(
            color = Color(0x80FFFBF6)
        )
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this scrolling column all the height left after the fixed text, button
        // and spacers, so a long description scrolls while the button stays in view.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f)) {

            val title = mod.name

            Text(
                text = title,
                color = Color(0xFFFF7A00),
                fontSize = dpToSp(20f),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(
                    start = 32.dp, top = 20.dp, end = 32.dp, bottom = 8.dp
                )
            )

            val longText = mod.shortDescription
            Text(
                text = longText,
                color = Color(0xFF050505),
                fontSize = dpToSp(16f),
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Justify,
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = 32.dp, vertical = 8.dp
                )
            )

            // Only the first image is shown, and the list must hold at least one entry or this
            // access throws.
            val url = mod.imgs[0]

            AsyncImage(
                model = url,
                contentScale = ContentScale.Crop,
                contentDescription = null,
                modifier = Modifier.padding(
                    horizontal = 32.dp
                ).padding(
                    bottom = 8.dp
                ).fillMaxWidth()
            )

        }

        Spacer(modifier = Modifier.height(8.dp))

        val l1 = stringResource(R.string.awlmxw_awlmxw_scr_mod3_text)

        Text(
            text = l1,
            color = Color(0xFF050505),
            fontSize = dpToSp(16f),
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth().padding(32.dp)
        )

        val l2 = stringResource(R.string.awlmxw_awlmxw_scr_mod3_btn_guide)

        ActionButton.showButton(
            label = l2,
            onClick = {
                navController.navigate("ModGuideScr")
            }
        )

        // Runs on each composition of this screen, with the same controller the guide button uses.
        DeepLinkScreen.handleDeepLink(navController)

        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))

        SpacerBlock.showSpacer(ads)

    }

    // Runs when the screen enters composition and again only if mainActivity or ads changes, so
    // ordinary recompositions do not report the event twice or show the banner twice.
    LaunchedEffect(key1 = mainActivity, key2 = ads) {
        // The empty catch keeps a metrics failure from ending the effect, so the banner check
        // below still runs.
        try {
            YandexMetrica.reportEvent("Mod3Scr")
        } catch (e: Exception) {
        }
        if (ads) {
            // The banner is shown against the activity passed in, not against the composition's
            // LocalContext.
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
        }
    }
    
}
