/*
 * Gson-mapped row of applications, where name may be null and the application list is filled from
 * whichever of three JSON keys the payload carries.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class AppRowModel(
    @SerializedName("slug")
    val slug: String,

    @SerializedName("content_type")
    val contentType: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName(
        value = "applicationList",
        alternate = ["applications_list", "children"]
    )
    val applicationList: List<ApplicationModel>


)
