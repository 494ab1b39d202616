package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A child profile of the account; same fields as AddChildrenRequestBody sends.
 */
data class Child(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("subjects") val subjects: List<String>? = null
)
