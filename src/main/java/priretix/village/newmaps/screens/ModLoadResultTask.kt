/*
 * Runs on the looper that BackgroundTask posts to and acts on the outcome of a mod download. On
 * success it moves to Mod3Scr with the PopUpToMod2Scr navigation options. On failure it reports an
 * error event and shows a dialog whose buttons retry the download or go back.
 */
package priretix.village.newmaps.screens

import android.app.AlertDialog
import androidx.navigation.NavHostController
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.R
import priretix.village.newmaps.model.Mod

class ModLoadResultTask(val loaded: Boolean, val navController: NavHostController, val mod: Mod, val mainActivity: MainActivityawlmxw) : Runnable {
    override fun run() {
        if (loaded) {
            navController.navigate(route = "Mod3Scr", PopUpToMod2Scr)
        } else {
            mainActivity.reportEvent("Mod2Scr:LoadError")
            val context = navController.context
            val errorDialog = AlertDialog.Builder(navController.context)
            errorDialog.setTitle(context.getString(R.string.awlmxw_awlmxw_dg_mod_load_err_title))
                .setMessage(context.getString(R.string.awlmxw_awlmxw_dg_mod_load_err_subtitle))
                .setPositiveButton(context.getString(R.string.awlmxw_awlmxw_dg_mod_load_err_repeat), RetryLoadClickListener(navController, mod, mainActivity))
                .setNegativeButton(context.getString(R.string.awlmxw_awlmxw_dg_mod_load_err_close), NavigateBackClickListener(navController))
            errorDialog.create().apply {
                // Because the dialog cannot be cancelled, a back press or an outside tap does not
                // dismiss it, and the user must pick retry or close.
                setCancelable(false)
                show()
            }
        }
    }
}
