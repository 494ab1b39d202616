package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in parent's profile; a null mobile means nobody is logged in.
 */
data class UserProfile(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("birthday") val birthday: String? = null
)
