/*
 * Gson model of a content item with comments, a publication timestamp and rows whose item lists
 * hold a caller-chosen type T.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class ContentDetail<T>(
	@SerializedName("category")
	val category: String,

	@SerializedName("comments")
	val comments: List<CommentModel>,

	@SerializedName("content")
	val content: String,

	@SerializedName("id")
	val id: Int,

	@SerializedName("image")
	val image: String,

	@SerializedName("published_at")
	val publishedAt: PublishedAt,

	@SerializedName("rows")
	val rows: ArrayList<DynamicItemRows<T>>,

	@SerializedName("title")
	val title: String
) {
	/**
	 * Date string and timezone stay separate JSON fields and are not combined here.
	 */
	data class PublishedAt(
		@SerializedName("date")
		val date: String,

		@SerializedName("timezone")
		val timezone: String,

		@SerializedName("timezone_type")
		val timezoneType: Int
	)
}
