/*
 * Gson tag model; JSON "name" fills title and "_id" fills id.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("_id") val id: String,
    @SerializedName("name") val title: String,
    @SerializedName("slug") val slug: String
)
