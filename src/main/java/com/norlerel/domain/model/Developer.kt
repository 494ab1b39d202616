/*
 * Gson model for JSON keys _id and developer_title; both default to empty strings.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class Developer(
    @SerializedName(value = "_id")
    val id: String = "",

    @SerializedName(value = "developer_title")
    val showName: String = ""
) {

}
