/*
 * Sets up screen navigation for the app. One composable creates a navigation controller and
 * registers twelve string routes, each drawing one screen. Every screen gets the same controller,
 * so it can move to any other route by name, and it also gets the activity that was passed in. The
 * caller picks which route shows first.
 */
package priretix.village.newmaps

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import priretix.village.newmaps.screens.GuideMapsScr
import priretix.village.newmaps.screens.GuideModsScr
import priretix.village.newmaps.screens.GuideScr
import priretix.village.newmaps.screens.LoadScr
import priretix.village.newmaps.screens.Mod1Scr
import priretix.village.newmaps.screens.Mod2Scr
import priretix.village.newmaps.screens.Mod3Scr
import priretix.village.newmaps.screens.MainScr
import priretix.village.newmaps.screens.Mod4Scr
import priretix.village.newmaps.screens.ModFinishScr
import priretix.village.newmaps.screens.ModGuideScr
import priretix.village.newmaps.screens.PrivacyPolicyScreen

/**
 * startDestination must equal one of the route strings registered below, because the graph has no
 * other entries.
 */
@Composable
fun NavHost(startDestination: String, mainActivity: MainActivityawlmxw) {
    // The controller is remembered so that it keeps its back stack across recompositions.
    val navController = rememberNavController()

    // The named navController argument makes this call resolve to the library NavHost rather than
    // recursing into this function.
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // Routes are matched as exact strings, so any navigate call must spell them the same way.
        composable(route = "PpScr") {
            PrivacyPolicyScreen(navController, mainActivity)
        }
        composable(route = "LoadScr") {
            LoadScr(navController, mainActivity)
        }
        composable(route = "MainScr") {
            MainScr(navController, mainActivity)
        }
        composable(route = "GuideScr") {
            GuideScr(navController, mainActivity)
        }
        composable(route = "GuideModsScr") {
            GuideModsScr(navController, mainActivity)
        }
        composable(route = "GuideMapsScr") {
            GuideMapsScr(navController, mainActivity)
        }
        composable(route = "Mod1Scr") {
            Mod1Scr(navController, mainActivity)
        }
        composable(route = "Mod2Scr") {
            Mod2Scr(navController, mainActivity)
        }
        composable(route = "Mod3Scr") {
            Mod3Scr(navController, mainActivity)
        }
        composable(route = "ModGuideScr") {
            ModGuideScr(navController, mainActivity)
        }
        composable(route = "Mod4Scr") {
            Mod4Scr(navController, mainActivity)
        }
        composable(route = "ModFinishScr") {
            ModFinishScr(navController, mainActivity)
        }
    }
}
