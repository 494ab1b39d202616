/*
 * Gson model for a slider entry; only id, read from "_id", is declared non-null.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class Slider(
    @SerializedName("_id") val id: String,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?
)
