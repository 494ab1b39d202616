package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A subject a child can be interested in; selected marks it in the child form.
 */
data class BabyFavoriteCategory(
    @SerializedName("_id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("icon") val icon: String = "",
    var selected: Boolean = false
)
