package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A video item of a row or of the bookmarks list.
 */
data class Video(
    @SerializedName("_id") val id: String = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("link") val link: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("slug") val slug: String? = "",
    @SerializedName("price_type") val priceType: String? = ""
)
