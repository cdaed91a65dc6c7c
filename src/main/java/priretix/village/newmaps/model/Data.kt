/*
 * Gson root model that pairs the ads setting with the list of mods.
 */
package priretix.village.newmaps.model

import com.google.gson.annotations.SerializedName

data class AppData(

    @field:SerializedName("ads")
	val ads: Ads,

    @field:SerializedName("mods")
	val mods: List<Mod>
)
