/*
 * Builds the privacy-policy screen by driving a Compose Composer step by step: a cropped
 * background image and a full-size tinted spacer, then a centered box holding a bordered column
 * with the policy text and two buttons. Each layout node is opened, created or reused depending on
 * whether the composer is inserting, and given its measure policy, density, layout direction and
 * view configuration. Its modifier materializer then runs before its children are emitted. The
 * accept button writes a SharedPreferences flag and navigates to LoadScr, and the read button
 * opens the policy URL through a VIEW intent. Groups and nodes close in reverse order of opening,
 * and the restart scope lets the runtime call this function again.
 */
package priretix.village.newmaps.screens

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer

import androidx.compose.foundation.ImageCalls
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.SpacerCalls
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.helper.dpToSp
import priretix.village.newmaps.ui.theme.AppFonts

import java.util.Objects

/**
 * The composer is taken explicitly, and the first step dereferences it with !!, so a null composer
 * throws NullPointerException before anything is emitted. Only the restart lambda at the end reads
 * changed and mainActivity, and it passes them back into this same function.
 */
@OptIn(InternalComposeApi::class)
fun PrivacyPolicyScreen(
    navController: androidx.navigation.NavController,
    mainActivity: MainActivityawlmxw,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    // Opens the restart group that endRestartGroup closes at the bottom. Every exit before that
    // point is a throw, so on the normal path the pair stays balanced.
    val screenComposer = composer!!.startRestartGroup(-617185013)
    // The read button later starts its intent with this Context, while the accept action goes
    // through navController.context instead.
    val context = screenComposer.consume(LocalContext)
    // Bare Modifier that the column's fillMaxWidth chain starts from.
    val modifier = Modifier
    // Full-screen background image under a translucent overlay
    val imageModifier = Modifier.fillMaxSize()
    // A null content description gives the image no accessibility label. Crop scales the image to
    // fill its bounds and trims the overflow.
    ImageCalls.Image(androidx.compose.ui.res.PainterResourcesCalls.painterResource(R.drawable.dr_load, screenComposer), null, imageModifier, null,
        androidx.compose.ui.layout.ContentScale.Companion.Crop, 0.0f, null, screenComposer, 25016, 104)
    SpacerCalls.Spacer(Modifier.fillMaxSize().background(Color(2164259573L), RectangleShape), screenComposer, 0)
    val modifier2 = Modifier.fillMaxSize()
    val center = androidx.compose.ui.Alignment.Companion.Center
    // Opens the first two of the eight replaceable groups. These box groups are closed last, just
    // before the restart group.
    screenComposer.startReplaceableGroup(733328855)
    // The alignment is Center and propagateMinConstraints is false, so the column sits centered in
    // the full-size box and is not stretched to the box's minimum size.
    val boxMeasurePolicy = androidx.compose.foundation.layout.BoxCalls.rememberBoxMeasurePolicy(center, false, screenComposer)
    screenComposer.startReplaceableGroup(-1323940314)
    val localDensity = LocalDensity
    val density = screenComposer.consume(localDensity)
    val localLayoutDirection = LocalLayoutDirection
    val layoutDirection = screenComposer.consume(localLayoutDirection)
    val localViewConfiguration = LocalViewConfiguration
    // Density, layout direction and view configuration are read from composition locals so they
    // can be written onto the new layout node below.
    val viewConfiguration = screenComposer.consume(localViewConfiguration)
    // Throws NullPointerException if COMPANION is null, before any node is built.
    Objects.requireNonNull(androidx.compose.ui.node.UiNode.COMPANION)
    // The same constructor creates both the box node and the column node.
    val composeNodeCtor = androidx.compose.ui.node.UiNode.Companion.Constructor
    // materializerOf returns the lambda that applies modifier2 to the node. It runs only after the
    // node exists and its properties are set.
    val boxContent = androidx.compose.ui.layout.LayoutCalls.materializerOf(modifier2)
    // When the applier is not an Applier, invalidApplier() throws and nothing below runs; the same
    // check guards the column.
    if (screenComposer.applier !is androidx.compose.runtime.Applier<*>) {
        androidx.compose.runtime.ComposablesCalls.invalidApplier()
        throw NullPointerException()
    }

    screenComposer.startReusableNode()
    // On the first composition inserting is true and a new node is created. On later passes the
    // node already in this slot is reused.
    if (screenComposer.inserting) {
        screenComposer.createNode(composeNodeCtor)
    } else {
        screenComposer.useNode()
    }

    // The property writes sit between disableReusing and enableReusing. The four set calls push
    // the measure policy and the locals read above into the node.
    screenComposer.disableReusing()
    val setMeasurePolicy = androidx.compose.ui.node.UiNode.Companion.SetMeasurePolicy
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, boxMeasurePolicy, setMeasurePolicy)
    val setDensity = androidx.compose.ui.node.UiNode.Companion.SetDensity
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, density, setDensity)
    val setLayoutDirection = androidx.compose.ui.node.UiNode.Companion.SetLayoutDirection
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, layoutDirection, setLayoutDirection)
    val setViewConfiguration = androidx.compose.ui.node.UiNode.Companion.SetViewConfiguration
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, viewConfiguration, setViewConfiguration)
    screenComposer.enableReusing()
    val boxUpdater = SkippableUpdater<androidx.compose.ui.node.UiNode>(screenComposer)
    (boxContent as androidx.compose.runtime.internal.ComposableLambda).invoke(boxUpdater, screenComposer, 0)
    screenComposer.startReplaceableGroup(2058660585)
    screenComposer.startReplaceableGroup(-2137368960)
    // padding (16) drives both the 16.dp outer padding of the column and the text size through
    // dpToSp(16). corner (8) drives the corner radius and all four sides of each button's content
    // padding.
    val fillWidth = modifier.fillMaxWidth()
    val padding = 16f
    val paddedModifier = fillWidth.padding(padding.dp)
    // The panel border and both buttons' color arguments share this one color value.
    val orange = Color(4294932992L)
    val corner = 8f
    val context2 = context
    // Bordered, rounded panel holding the text and the two buttons
    val columnModifier = paddedModifier
        .border(1.dp, orange, RoundedCornerShape(corner.dp))
        .background(Color(4278519045L), RoundedCornerShape(corner.dp))
        .padding(32.dp, 38.dp)
    // Children of the column stack from the top and are centered horizontally, inside the 32 by 38
    // dp inner padding.
    val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
    screenComposer.startReplaceableGroup(-483455358)
    val measurePolicy = androidx.compose.foundation.layout.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment, screenComposer)
    screenComposer.startReplaceableGroup(-1323940314)
    // The same three locals are read again for the column node. Within one composition they match
    // the values the box received.
    val columnDensity = screenComposer.consume(localDensity)
    val columnLayoutDirection = screenComposer.consume(localLayoutDirection)
    val columnViewConfiguration = screenComposer.consume(localViewConfiguration)
    val columnContent = androidx.compose.ui.layout.LayoutCalls.materializerOf(columnModifier)
    if (screenComposer.applier !is androidx.compose.runtime.Applier<*>) {
        androidx.compose.runtime.ComposablesCalls.invalidApplier()
        throw NullPointerException()
    }

    // Repeats the box's create-or-reuse and property sequence for the column, which becomes the
    // box's child.
    screenComposer.startReusableNode()
    if (screenComposer.inserting) {
        screenComposer.createNode(composeNodeCtor)
    } else {
        screenComposer.useNode()
    }

    screenComposer.disableReusing()
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, measurePolicy, setMeasurePolicy)
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, columnDensity, setDensity)
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, columnLayoutDirection, setLayoutDirection)
    androidx.compose.runtime.UpdaterCalls.set(screenComposer, columnViewConfiguration, setViewConfiguration)
    screenComposer.enableReusing()
    val columnUpdater = SkippableUpdater<androidx.compose.ui.node.UiNode>(screenComposer)
    (columnContent as androidx.compose.runtime.internal.ComposableLambda).invoke(columnUpdater, screenComposer, 0)
    screenComposer.startReplaceableGroup(2058660585)
    screenComposer.startReplaceableGroup(-1163856341)
    // The text is emitted first inside the column's groups, so it sits above the two buttons.
    val text = androidx.compose.ui.res.StringResourcesCalls.stringResource(R.string.awlmxw_awlmxw_scr_pp_text, screenComposer)
    val fontFamily = AppFonts.fontFamily
    val sp = dpToSp(padding, screenComposer)
    val color = Color(4294506744L)
    val textAlign = TextAlign.Center
    androidx.compose.material.TextCalls.Text(text, null, color, sp, null, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, null, null, screenComposer, 0x180180, 0, 0x0000fdb2)
    // Marks the privacy policy as accepted and moves on to the loading screen
    val acceptAction = {
        val navContext = navController.context
        val edit: SharedPreferences.Editor = navContext.getSharedPreferences("", 0)
            .edit()
        edit.putBoolean("IS_PP", false)
        edit.commit()
        navController.navigate("LoadScr", PopUpToStartBuilder)
    }
    // Both buttons share width 152 and top padding 10, which separates them from the text and from
    // each other.
    val buttonWidth = 152f
    val buttonTopPadding = 10f
    val yesModifier = Modifier.width(buttonWidth.dp).padding(top = buttonTopPadding.dp)
    val buttonDefaults = androidx.compose.material.ButtonDefaultsCalls
    // Both color arguments are the shared orange. The label lambdas set their own explicit text
    // color, which takes precedence over this content color.
    val yesColors = buttonDefaults.buttonColors(orange,
        orange, screenComposer, 32822, 12)
    val contentPadding = androidx.compose.foundation.layout.PaddingValues(corner, corner, corner, corner)
    // A click runs acceptAction. It writes false under IS_PP through navController.context's
    // shared preferences and commits synchronously without checking the returned boolean. It then
    // navigates to LoadScr with PopUpToStartBuilder, and PrivacyPolicyButtons.yesButton supplies
    // the label.
    androidx.compose.material.ButtonCalls.Button(acceptAction, yesModifier, false, null, null, null, null, yesColors, contentPadding,
        PrivacyPolicyButtons.yesButton, screenComposer, 905969712, 124)
    // Opens the privacy policy page in a browser
    androidx.compose.material.ButtonCalls.Button({
        // The URL is read from a string resource when the button is clicked, not during
        // composition, and is wrapped in a VIEW intent so the system chooses the app that opens
        // it.
        context2.startActivity(Intent("android.intent.action.VIEW", Uri.parse(context2.getString(R.string.awlmxw_awlmxw_pp_url))))
    }, Modifier.width(buttonWidth.dp).padding(top = buttonTopPadding.dp),
        false, null, null, null, null,
        buttonDefaults.buttonColors(orange, orange,
            screenComposer, 32822, 12),
        androidx.compose.foundation.layout.PaddingValues(corner, corner, corner, corner), PrivacyPolicyButtons.readButton,
        screenComposer, 905969712, 124)
    // Eight endReplaceableGroup() and two endNode() calls, in reverse order of the eight groups and the two node blocks
    // above; adding or removing one means changing the other side too.
    screenComposer.endReplaceableGroup()
    screenComposer.endReplaceableGroup()
    // Closes the column node after its two content groups. The two group ends that follow close
    // the column's own groups in reverse order.
    screenComposer.endNode()
    screenComposer.endReplaceableGroup()
    screenComposer.endReplaceableGroup()
    screenComposer.endReplaceableGroup()
    screenComposer.endReplaceableGroup()
    // Closes the box node, and the last two group ends match the box's first two groups.
    screenComposer.endNode()
    screenComposer.endReplaceableGroup()
    screenComposer.endReplaceableGroup()
    // Lets the runtime recompose this screen on its own
    val scope = screenComposer.endRestartGroup() ?: return
    // The restart lambda calls this function again with changed or 1, so 0 becomes 1 and 4 becomes
    // 5.
    scope.updateScope { restartComposer: androidx.compose.runtime.Composer?, _: Int ->
        PrivacyPolicyScreen(navController, mainActivity, restartComposer, changed or 1)
    }
}

/** The composable form that NavHost calls: hands the current composer on. */
@Composable
@JvmName("PrivacyPolicyScreenComposable")
fun PrivacyPolicyScreen(navController: androidx.navigation.NavController, mainActivity: MainActivityawlmxw) =
    PrivacyPolicyScreen(navController, mainActivity, currentComposer, 0)
