/*
 * Dialog button handler that pops the navigation back stack once, whichever button it is attached
 * to.
 */
package priretix.village.newmaps.screens

import android.content.DialogInterface
import androidx.navigation.NavHostController

class NavigateBackClickListener(val navController: NavHostController) : DialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface?, which: Int) { navController.popBackStack() } }
