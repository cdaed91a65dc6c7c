/*
 * Gson model for one mod entry, holding its file, images and texts.
 */
package priretix.village.newmaps.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key short_description maps to shortDescription, and every other key matches its field
 * name.
 */
data class Mod(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("file")
	val file: String,

	@field:SerializedName("imgs")
	val imgs: List<String>,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("description")
	val description: String,

	@field:SerializedName("short_description")
	val shortDescription: String
)
