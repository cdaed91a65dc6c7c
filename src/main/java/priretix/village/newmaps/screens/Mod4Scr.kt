/*
 * Shows the currently selected mod's name, short description and first image, with a button that
 * hands the mod to Minecraft and then moves on to the finish screen. The mod list and the ad
 * setting come from DataStore, and SelectedMod.index picks the entry, falling back to a stored
 * preference when the index is unset. The button handler picks the intent by file extension; on
 * success it navigates to "ModFinishScr", and on any exception it shows a toast and stays put. A
 * LaunchedEffect reports the screen event and shows a bottom banner when ads are enabled.
 */
package priretix.village.newmaps.screens

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.core.content.FileProvider
import priretix.village.newmaps.SelectedMod
import androidx.navigation.NavController
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.ui.theme.AppFonts
import priretix.village.newmaps.views.DeepLinkScreen
import priretix.village.newmaps.views.ActionButton
import priretix.village.newmaps.views.SpacerBlock
import coil.compose.AsyncImage
import com.appodeal.ads.Appodeal
import com.yandex.metrica.YandexMetrica
import java.io.File

@Composable
fun Mod4Scr(
    navController: NavController,
    mainActivity: MainActivityawlmxw
) {

    val localContext = LocalContext.current

    // Read on every recomposition; the same flag drives the bottom spacer block and the banner in
    // the LaunchedEffect.
    val isADS = DataStore.load(localContext).ads.enabled

    val mods = DataStore.load(navController.context).mods

    // Index of the selected mod, read from preferences only once
    val context = navController.context
    // -1 means the index has not been set yet; once it is set, later compositions skip the
    // preferences read.
    if (SelectedMod.index == -1) {
        val sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE)
        // Falls back to 0 when the key is absent, so a first launch shows the first mod.
        SelectedMod.index = sharedPreferences.getInt("THIS_M_INDEX", 0)
    }

    // mods must hold an entry at this index, otherwise indexing throws while composing.
    val mod = mods[SelectedMod.index]

    val sidePadding = 32.dp

    Image(painter = painterResource(id = R.drawable.dr_bg_2), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
    // The 0x80 alpha gives a roughly half-opaque light tint over the background image.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x80FFFBF6))
    )

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment  = Alignment.CenterHorizontally, modifier = Modifier.fillMaxSize())
    {
        // weight(1f) gives the scrollable part all leftover height, so the instruction text,
        // button and spacers below stay at the bottom and only the mod details scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {

            Text(
                text = mod.name,
                color = Color(0xFFFF7A00),
                fontSize = dpToSp(20.dp),
                fontFamily = AppFonts.fontFamily,
                modifier = Modifier.fillMaxWidth().padding(sidePadding,20.dp,sidePadding,8.dp),
                textAlign = TextAlign.Center,

                )


            Text(
                text = mod.shortDescription,
                color = Color(0xFF050505),
                fontSize = dpToSp(16.dp),
                fontFamily = AppFonts.fontFamily,
                modifier = Modifier.fillMaxWidth().padding(sidePadding,8.dp),
                textAlign = TextAlign.Justify,

                )

            // Requires at least one image URL; aspectRatio(1f) with full width renders it as a
            // square.
            AsyncImage(
                model = mod.imgs[0],
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = sidePadding)
                    .aspectRatio(
                        1f,
                        matchHeightConstraintsFirst = false
                    )
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )


        }

        Spacer(Modifier.size(8.dp))

        Text(
            text = stringResource(id = R.string.awlmxw_awlmxw_scr_mod4_text),
            color = Color(0xFF050505),
            fontSize = dpToSp(16.dp),
            fontFamily = AppFonts.fontFamily,
            modifier = Modifier.fillMaxWidth().padding(sidePadding),
            textAlign = TextAlign.Start,

            )

        ActionButton.showButton(label = stringResource(id = R.string.awlmxw_awlmxw_scr_mod4_btn), onClick = {

            val fileUrl = mod.file
            val context = navController.context
            var worked = true

            try {
                // The name is the last "/" segment: ".../packs/castle.mcworld" gives
                // "castle.mcworld" and extension "mcworld", and a name with no dot gives "", which
                // falls into the else branch.
                val chunks = fileUrl.split("/")
                val fileName = chunks[chunks.size - 1]
                val file = File(fileName)
                val ext: String = file.name.substringAfterLast('.', "")
                when(ext) {
                    "mcpack",
                    "mctemplate",
                    "mcaddon",
                    "mcworld" -> {
                        val packageManager = context.packageManager!!

                        // getLaunchIntentForPackage returns null when Minecraft is not installed,
                        // so !! throws; the catch below turns that into the toast.
                        val intent = packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")!!
                        intent.action = Intent.ACTION_VIEW
                        // The file must already exist under filesDir with this name. getUriForFile
                        // throws if the path is not covered by the provider's configured paths,
                        // which also ends in the toast.
                        val newFile = File(context.filesDir , fileName)
                        intent.data = FileProvider.getUriForFile(context, context.packageName +".provider", newFile)
                        // Assigning flags replaces whatever flags the launch intent carried; the
                        // read grant lets Minecraft open the content URI.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        context.startActivity(intent)
                    }

                    else -> {

                        // For other extensions Minecraft is only launched, with no data attached.
                        val packageManager = context.packageManager!!

                        val intent = packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")!!
                        intent.action = Intent.ACTION_VIEW
                        context.startActivity(intent)


                    }
                }
            } catch (e : Exception){
                // Clearing the flag stops the navigation below, so a failed launch leaves the user
                // on this screen.
                worked = false
                Toast.makeText(
                    context,
                    context.getString(R.string.awlmxw_awlmxw_scr_mod4_no_mcpe),
                    Toast.LENGTH_SHORT
                ).show()
            }

           if (worked){

               // Reached only when startActivity returned without throwing.
               navController.navigate("ModFinishScr")
           }

        })

        DeepLinkScreen.handleDeepLink(navController)

        Spacer(modifier = Modifier.fillMaxWidth().size(24.dp))

        SpacerBlock.showSpacer(isADS)
    }



    // Keyed on mainActivity and isADS, so it reruns only when one of them changes, not on every
    // recomposition.
    LaunchedEffect(mainActivity, isADS){
        try {
            // Errors from the metrics call are swallowed so the banner step still runs.
            YandexMetrica.reportEvent("Mod4Scr")
        } catch (e : Exception){

        }
        if (isADS)
            Appodeal.show(mainActivity, Appodeal.BANNER_BOTTOM)
    }

}
