/*
 * Gson model of one content row, with optional slug, name and single Slider child.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class DynamicItemRows<T>(

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName(value = "applicationList", alternate = ["applications_list", "children"])
    val items: ArrayList<T> = arrayListOf(),

    @SerializedName(value = "name")
    val title: String? = null,

    @SerializedName("content_type")
    val type: String,

    @SerializedName("child")
    val item: Slider? = null
)
