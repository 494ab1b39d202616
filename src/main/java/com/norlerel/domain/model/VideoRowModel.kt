/*
 * Gson-mapped row of videos, with the JSON "children" array read into videoList.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class VideoRowModel(
    @SerializedName("slug")
    val slug : String,
    @SerializedName("name")
    val name : String?,
    @SerializedName("children")
    val videoList : List<Video>,
    @SerializedName("content_type")
    val contentType : String
)
