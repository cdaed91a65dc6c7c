/*
 * Gson model for the ads block, where the JSON key enable fills enabled.
 */
package priretix.village.newmaps.model

import com.google.gson.annotations.SerializedName

data class Ads(

	@field:SerializedName("enable")
	val enabled: Boolean
)
