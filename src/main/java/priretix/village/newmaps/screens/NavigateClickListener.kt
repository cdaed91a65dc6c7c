/*
 * Dialog click listener that, for any button, ignores the dialog and which values and calls
 * loadConfig with the stored controller and activity.
 */
package priretix.village.newmaps.screens

import android.content.DialogInterface
import androidx.navigation.NavController
import priretix.village.newmaps.MainActivityawlmxw

class NavigateClickListener(
    val navController: NavController,
    val mainActivity: MainActivityawlmxw
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        loadConfig(
            navController,
            mainActivity
        )
    }
}
