package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * An article item of a home "content" row.
 */
data class Content(
    @SerializedName("_id") val id: String = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("author") val author: String? = "",
    @SerializedName("small_content") val smallContent: String? = "",
    @SerializedName("title") val title: String? = ""
)
