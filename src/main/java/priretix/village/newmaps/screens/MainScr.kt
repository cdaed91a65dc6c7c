/*
 * Shows the home screen, a grid of mod cards over a background image, with analytics and optional
 * ads. MainScr makes sure DataStore.data is filled by parsing the JSON saved under the DATA key in
 * shared preferences, then sizes the grid from its mods list. Item reads its mod through
 * DataStore.instance.load. Tapping a card stores the index in SelectedMod and under THIS_M_INDEX
 * before navigating to Mod1Scr, so that screen can read the choice. Whether ads appear depends on
 * ads.enabled in the loaded data.
 */
package priretix.village.newmaps.screens

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import priretix.village.newmaps.SelectedMod
import androidx.navigation.NavController

import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.model.AppData
import priretix.village.newmaps.sp.DataStore
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.ui.theme.AppFonts
import priretix.village.newmaps.views.SpacerBlock
import priretix.village.newmaps.views.TopBar

import coil.compose.AsyncImage
import com.appodeal.ads.Appodeal
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica

/**
 * mainActivity is passed in so Appodeal can show banners and interstitials on an actual activity.
 */
@Composable
fun MainScr(navController: NavController,
            mainActivity: MainActivityawlmxw
            ){
    val context = LocalContext.current
    // Restore the cached app data from preferences if it is not loaded yet
    if(DataStore.data==null){
        val sharedPreferences = context.getSharedPreferences(
            "",
            Context.MODE_PRIVATE
        )
        // The stored JSON is parsed with Gson into AppData and cached in DataStore.data, so later
        // checks skip the parse.
        val data = Gson().fromJson(sharedPreferences.getString("DATA",""),
            AppData::class.java)
        DataStore.data = data
    }
    // Read on each composition; it keys the LaunchedEffect below and is handed to SpacerBlock.
    val showAds = DataStore.data!!.ads.enabled


                    Image(painter = painterResource(id = R.drawable.dr_bg_1),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        contentDescription = null)

                    // The colour's alpha byte 0x80 gives about half opacity, lightening the
                    // background image behind the cards.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x80FFFBF6)))
                    Column(modifier = Modifier.fillMaxSize()) {
                        TopBar(0, navController)

                        // weight(1f) gives the grid the height left in the column after TopBar and
                        // the spacer. Adaptive(150.dp) fits as many columns of at least 150dp as
                        // the width allows: on a 360dp screen, 360 minus 56dp of side padding
                        // leaves 304dp, giving two columns of 152dp.
                        LazyVerticalGrid(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                            columns = GridCells.Adaptive(150.dp),
                            contentPadding = PaddingValues(
                                start = 28.dp,
                                end = 28.dp,
                                top = 8.dp,
                                bottom = 8.dp
                            )) {


                            // Same restore as at the top, so the item count below reads loaded
                            // data.
                            if(DataStore.data==null){
                                val sharedPreferences = context.getSharedPreferences(
                                    "",
                                    Context.MODE_PRIVATE
                                )
                                val data = Gson().fromJson(sharedPreferences.getString("DATA",""),
                                    AppData::class.java)
                                DataStore.data = data
                            }
                            // One cell per mod; each cell gets only its index and looks the mod up
                            // itself.
                            items(DataStore.data!!.mods.size,) { index -> Item(index,navController,mainActivity) }
                        }
                        SpacerBlock.showSpacer(showAds)
                    }


    // Runs on entry and again only when mainActivity or showAds changes, not on every
    // recomposition.
    LaunchedEffect(mainActivity,showAds) {
        // Exceptions from the analytics call are swallowed so the banner step after it still runs.
        try {
            YandexMetrica.reportEvent(
                "MainScr"
            )
        } catch (e:Exception){

        }
        if(showAds) Appodeal.show(mainActivity,
            Appodeal.BANNER_BOTTOM)
    }

}
/**
 * One grid card; index must lie within the mods list that DataStore.instance.load returns.
 */
@Composable
fun Item(index: Int,navController: NavController,mainActivity: MainActivityawlmxw){
    val mod = DataStore.instance.load(navController.context).mods[index]

    Card(modifier = Modifier
        .padding(4.dp, 8.dp)
        .height(152.dp)
        .clip(RoundedCornerShape(8.dp))
        .clickable {
            // Remember the selected mod index
            SelectedMod.index = index
            val sharedPreferences = navController.context.getSharedPreferences(
                "",
                Context.MODE_PRIVATE
            )
            // commit writes synchronously, so the index is saved before navigation starts.
            sharedPreferences.edit().apply{
                putInt("THIS_M_INDEX", SelectedMod.index)
            }.commit()
            // Mod1Scr gets no route argument; the choice travels through SelectedMod and
            // THIS_M_INDEX.
            navController.navigate("Mod1Scr")
            // Restored again from mainActivity's preferences because the ads check below reads
            // DataStore.data.
            if(DataStore.data==null){
                val sharedPreferences =  mainActivity.getSharedPreferences(
                    "",
                    Context.MODE_PRIVATE
                )
                val data = Gson().fromJson(sharedPreferences.getString("DATA",""),
                    AppData::class.java)
                DataStore.data = data
            }

            // An interstitial is requested after navigation only when ads are enabled.
            if(DataStore.data!!.ads.enabled) Appodeal.show(mainActivity,
                Appodeal.INTERSTITIAL)
        },
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()

        ) {
                // The first entry of imgs fills a 116dp strip; with the 36dp title bar below it,
                // the two add up to the card's 152dp height.
                AsyncImage(
                    model = mod.imgs[0],
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(116.dp),
                    contentDescription = null)
            Column(
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth()
                    .background(color = Color(0xFFFFC896))
                    .padding(8.dp, 4.dp),

                verticalArrangement = Arrangement.Center
            ) {
                // Long names are cut to one line with an ellipsis so the title bar keeps its 36dp
                // height.
                Text(text = mod.name,
                    fontSize = dpToSp(14)
                    , color =Color(0xFF050505) ,
                    fontFamily = AppFonts.fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,)

            }
        }

    }

}
