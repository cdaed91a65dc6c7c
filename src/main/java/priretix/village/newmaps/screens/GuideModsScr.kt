package priretix.village.newmaps.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R

/**
 * The twin of GuideMapsScr for the mods guide; its button opens GuideMapsScr and pops this screen, so
 * Back from there does not return here.
 */
@Composable
fun GuideModsScr(navController: NavHostController, mainActivity: MainActivityawlmxw) = GuideMapsScr(
    navController,
    mainActivity,
    title = R.string.awlmxw_awlmxw_scr_guide_mods_title,
    text = R.string.awlmxw_awlmxw_scr_guide_mods_text,
    nextTitle = R.string.awlmxw_awlmxw_scr_guide_maps_title,
    nextRoute = "GuideMapsScr",
    popThis = { popUpTo("GuideModsScr", PopUpInclusiveLambda) },
    event = "GuideModsScr",
)
