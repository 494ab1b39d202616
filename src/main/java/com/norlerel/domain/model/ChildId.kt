package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the add/update-child responses: the id of the saved child.
 */
data class ChildId(
    @SerializedName("_id") val id: String? = null
)
