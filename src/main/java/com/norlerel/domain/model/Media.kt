/*
 * Gson model of a media entry, with a nested MediaItem that holds image, title and active flag.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class Media(

	@SerializedName("description")
	val description: String,

	@SerializedName("_id")
	val id: String,

	@SerializedName("link")
	val link: String,

	@SerializedName("media")
	val media: MediaItem,

	@SerializedName("media_id")
	val mediaId: String,

	@SerializedName("title")
	val title: String
) {
	data class MediaItem(

		@SerializedName("active")
		val active: Boolean,

		@SerializedName("_id")
		val id: String,

		@SerializedName("image")
		val image: String,

		@SerializedName("title")
		val title: String
	) {
		/**
		 * Custom text starts with Media, so logged MediaItem values read like their parent class.
		 */
		override fun toString(): String =
			"Media(active=$active, id=$id, image=$image, title=$title)"
	}
}
