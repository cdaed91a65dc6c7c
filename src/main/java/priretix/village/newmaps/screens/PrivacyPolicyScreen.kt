package priretix.village.newmaps.screens

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import androidx.compose.foundation.k1
import androidx.compose.foundation.l1
import androidx.compose.foundation.layout.h0
import androidx.compose.foundation.layout.j0
import androidx.compose.runtime.c2
import androidx.compose.ui.graphics.n0
import androidx.compose.ui.platform.d2
import androidx.compose.ui.platform.r0

import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dimensionToLong
import priretix.village.newmaps.ui.theme.AppFonts

import java.util.Objects

fun PrivacyPolicyScreen(
    navController: androidx.navigation.h,
    mainActivity: MainActivityawlmxw,
    composer: androidx.compose.runtime.i?,
    changed: Int
) {
    val screenComposer = composer!!.h(-617185013)
    val context = screenComposer.n(androidx.compose.ui.platform.y.b_3) as Context
    val modifier = androidx.compose.ui.j.a.c
    // Full-screen background image under a translucent overlay
    val imageModifier = h0.d()
    // Drawn before the overlay, which is drawn on top of it, so the image shows only through the
    // translucent tint.
    l1.a(androidx.compose.ui.res.b.a(R.drawable.dr_load, screenComposer), null, imageModifier, null,
        androidx.compose.ui.layout.f.a.b, 0.0f, null, screenComposer, 25016, 104)
    j0.a(androidx.compose.foundation.g.a(h0.d(), androidx.compose.ui.graphics.g.c(2164259573L), n0.a), screenComposer, 0)
    val modifier2 = h0.d()
    val center = androidx.compose.ui.a.a_2.c
    screenComposer.y(733328855)
    val boxMeasurePolicy = androidx.compose.foundation.layout.f.c(center, false, screenComposer)
    screenComposer.y(-1323940314)
    val localDensity = r0.e_3
    val density = screenComposer.n(localDensity) as androidx.compose.ui.unit.c
    val localLayoutDirection = r0.k_2
    val layoutDirection = screenComposer.n(localLayoutDirection) as androidx.compose.ui.unit.j
    val localViewConfiguration = r0.o_2
    val viewConfiguration = screenComposer.n(localViewConfiguration) as d2
    // Throws NullPointerException if p1 is null, before any node is built.
    Objects.requireNonNull(androidx.compose.ui.node.a.p1)
    val composeNodeCtor = androidx.compose.ui.node.a.a_2.b_3
    val boxContent = androidx.compose.ui.layout.m.a(modifier2)
    // When j() is not an androidx.compose.runtime.e this throws and nothing below runs; the same
    // check guards the column.
    if (screenComposer.j() !is androidx.compose.runtime.e) {
        androidx.compose.runtime.h.a()
        throw NullPointerException()
    }

    screenComposer.D()
    if (screenComposer.f()) {
        screenComposer.F(composeNodeCtor)
    } else {
        screenComposer.p()
    }

    screenComposer.E()
    // The four setters run in this order for the box; the column repeats them with values read
    // again for it.
    val setMeasurePolicy = androidx.compose.ui.node.a.a_2.e_3
    androidx.compose.runtime.h.c(screenComposer, boxMeasurePolicy, setMeasurePolicy)
    val setDensity = androidx.compose.ui.node.a.a_2.d_3
    androidx.compose.runtime.h.c(screenComposer, density, setDensity)
    val setLayoutDirection = androidx.compose.ui.node.a.a_2.f
    androidx.compose.runtime.h.c(screenComposer, layoutDirection, setLayoutDirection)
    val setViewConfiguration = androidx.compose.ui.node.a.a_2.g
    val boxUpdater = k1.a(screenComposer, viewConfiguration, setViewConfiguration, screenComposer)
    (boxContent as androidx.compose.runtime.internal.b).invoke(boxUpdater, screenComposer, 0)
    screenComposer.y(2058660585)
    screenComposer.y(-2137368960)
    val fillWidth = h0.e(modifier)
    // Also used as the body text size, so changing this padding changes the text size too.
    val padding = 16f
    val paddedModifier = androidx.compose.foundation.layout.b.e(fillWidth, padding)
    val orange = androidx.compose.ui.graphics.g.c(4294932992L)
    // Also used as the button content padding on all four sides.
    val corner = 8f
    // Captured by the read button's click handler to start the activity and read the URL string.
    val context2 = context
    // Bordered, rounded panel holding the text and the two buttons
    val columnModifier = androidx.compose.foundation.layout.b.d(
        androidx.compose.foundation.g.a(
            androidx.compose.foundation.j.a(paddedModifier, 1f, orange, androidx.compose.foundation.shape.f.a(corner)),
            androidx.compose.ui.graphics.g.c(4278519045L),
            androidx.compose.foundation.shape.f.a(corner)
        ), 32f, 38f
    )
    val horizontalAlignment = androidx.compose.ui.a.a_2.g
    screenComposer.y(-483455358)
    val arrangement = androidx.compose.foundation.layout.a.a_5
    val measurePolicy = androidx.compose.foundation.layout.g.a(androidx.compose.foundation.layout.a.c,
        horizontalAlignment, screenComposer)
    screenComposer.y(-1323940314)
    val columnDensity = screenComposer.n(localDensity) as androidx.compose.ui.unit.c
    val columnLayoutDirection = screenComposer.n(localLayoutDirection) as androidx.compose.ui.unit.j
    val columnViewConfiguration = screenComposer.n(localViewConfiguration) as d2
    val columnContent = androidx.compose.ui.layout.m.a(columnModifier)
    if (screenComposer.j() !is androidx.compose.runtime.e) {
        androidx.compose.runtime.h.a()
        throw NullPointerException()
    }

    screenComposer.D()
    if (screenComposer.f()) {
        screenComposer.F(composeNodeCtor)
    } else {
        screenComposer.p()
    }

    screenComposer.E()
    androidx.compose.runtime.h.c(screenComposer, measurePolicy, setMeasurePolicy)
    androidx.compose.runtime.h.c(screenComposer, columnDensity, setDensity)
    androidx.compose.runtime.h.c(screenComposer, columnLayoutDirection, setLayoutDirection)
    androidx.compose.runtime.h.c(screenComposer, columnViewConfiguration, setViewConfiguration)
    screenComposer.c()
    val columnUpdater = c2<androidx.compose.ui.node.a>(screenComposer)
    (columnContent as androidx.compose.runtime.internal.b).invoke(columnUpdater, screenComposer, 0)
    screenComposer.y(2058660585)
    screenComposer.y(-1163856341)
    val text = androidx.compose.ui.res.c.a(R.string.awlmxw_awlmxw_scr_pp_text, screenComposer)
    val fontFamily = AppFonts.fontFamily
    val sp = dimensionToLong(padding, screenComposer)
    val color = androidx.compose.ui.graphics.g.c(4294506744L)
    val textAlign = androidx.compose.ui.text.style.d(3)
    androidx.compose.material.w.b(text, null, color, sp, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, null, null, screenComposer, 0x180180, 0, 0x0000fdb2)
    // Marks the privacy policy as accepted and moves on to the loading screen
    val acceptAction = {
        val navContext = navController.a_5
        val edit: SharedPreferences.Editor = navContext.getSharedPreferences("", 0)
            .edit()
        edit.putBoolean("IS_PP", false)
        edit.commit()
        navController.l("LoadScr", PopUpToStartBuilder)
    }
    // Both buttons share this width and top padding; the read button builds its modifier again
    // from the same two values.
    val buttonWidth = 152f
    val buttonTopPadding = 10f
    val yesModifier = androidx.compose.foundation.layout.b.g(h0.g(buttonWidth), 0.0f, buttonTopPadding, 0.0f, 13)
    val buttonDefaults = androidx.compose.material.b.a
    val yesColors = buttonDefaults.a(androidx.compose.ui.graphics.g.c(4294932992L),
        androidx.compose.ui.graphics.g.c(4294932992L), screenComposer, 32822, 12)
    val contentPadding = androidx.compose.foundation.layout.p(corner, corner, corner, corner)
    // On click, acceptAction stores IS_PP with commit(), which writes before returning, so the
    // flag is saved before navigating to LoadScr.
    androidx.compose.material.f.a(acceptAction, yesModifier, false, null, null, null, null, yesColors, contentPadding,
        PrivacyPolicyButtons.yesButton, screenComposer, 905969712, 124)
    // Opens the privacy policy page in a browser
    androidx.compose.material.f.a({
        context2.startActivity(Intent("android.intent.action.VIEW", Uri.parse(context2.getString(R.string.awlmxw_awlmxw_pp_url))))
    }, androidx.compose.foundation.layout.b.g(h0.g(buttonWidth), 0.0f, buttonTopPadding, 0.0f, 13),
        false, null, null, null, null,
        buttonDefaults.a(androidx.compose.ui.graphics.g.c(4294932992L), androidx.compose.ui.graphics.g.c(4294932992L),
            screenComposer, 32822, 12),
        androidx.compose.foundation.layout.p(corner, corner, corner, corner), PrivacyPolicyButtons.readButton,
        screenComposer, 905969712, 124)
    // Eight N() and two r() calls, in reverse order of the eight y() calls and the two node blocks
    // above; adding or removing one means changing the other side too.
    screenComposer.N()
    screenComposer.N()
    screenComposer.r()
    screenComposer.N()
    screenComposer.N()
    screenComposer.N()
    screenComposer.N()
    screenComposer.r()
    screenComposer.N()
    screenComposer.N()
    // Lets the runtime recompose this screen on its own
    val scope = screenComposer.k() ?: return
    // Calls this function again with the same arguments and bit 0 of changed set.
    scope.a { restartComposer: androidx.compose.runtime.i?, _: Int ->
        PrivacyPolicyScreen(navController, mainActivity, restartComposer, changed or 1)
    }
}

/** The composable form that NavHost calls: hands the current composer on. */
@Composable
@JvmName("PrivacyPolicyScreenComposable")
fun PrivacyPolicyScreen(navController: androidx.navigation.h, mainActivity: MainActivityawlmxw) =
    PrivacyPolicyScreen(navController, mainActivity, currentComposer, 0)
