/*
 * Dialog button handler that retries a mod download. Each click calls launchModTask again with the
 * same navController, mod and activity it was built with.
 */
package priretix.village.newmaps.screens

import android.content.DialogInterface
import androidx.navigation.NavHostController
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.model.Mod

class RetryLoadClickListener(val navController: NavHostController, val mod: Mod, val mainActivity: MainActivityawlmxw) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        launchModTask(navController, mod, mainActivity)
    }
}
