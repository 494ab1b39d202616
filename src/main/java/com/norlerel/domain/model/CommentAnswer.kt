package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A reply shown under a comment.
 */
data class CommentAnswer(
    @SerializedName("_id") val id: String = "",
    @SerializedName("comment") val comment: String? = "",
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("user") val user: CommentUser? = null,
    @SerializedName("liked") var liked: Boolean = false,
    @SerializedName("disliked") var disliked: Boolean = false
)
