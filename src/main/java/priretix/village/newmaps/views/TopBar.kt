/*
 * Draws a full-width row with one equally weighted box per (title resource, route) pair. The box
 * whose position equals index gets inverted colours (orange fill, dark text) and has its click
 * turned off, so only the other tab reacts. A tap navigates to that tab's route after trimming the
 * back stack down to MainScr.
 */
package priretix.village.newmaps.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.ui.theme.AppFonts

/**
 * The two tabs, mods (0, MainScr) and guide (1, GuideScr), with the tab at index marked as
 * current. Tapping the other tab opens its screen above MainScr, so Back returns to the mods.
 */
@Composable
fun TopBar(index: Int, navController: NavController) {
    // A tab's position in this list is the value index is compared with, so reordering the pairs
    // changes which tab callers mark as current.
    val tabs = listOf(R.string.awlmxw_awlmxw_tab_mods to "MainScr", R.string.awlmxw_awlmxw_tab_guide to "GuideScr")
    Row(Modifier.fillMaxWidth().background(Color(0xFF050505))) {
        // tab is the position from forEachIndexed; the pair is destructured into the string
        // resource and the route.
        tabs.forEachIndexed { tab, (title, route) ->
            val current = tab == index
            Box(
                Modifier
                    .weight(1f)
                    .background(if (current) Color(0xFFFF7A00) else Color(0xFF050505))
                    .clickable(enabled = !current) {
                        // Example: with the stack MainScr, GuideScr, tapping Mods pops GuideScr
                        // without removing MainScr, and launchSingleTop reuses that MainScr
                        // instead of pushing a second copy.
                        navController.navigate(route) {
                            popUpTo("MainScr")
                            launchSingleTop = true
                        }
                    }
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(title),
                    color = if (current) Color(0xFF050505) else Color(0xFFFF7A00),
                    fontSize = dpToSp(18),
                    fontFamily = AppFonts.fontFamily
                )
            }
        }
    }
}
