package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One comment of an app or video, with its like/dislike counters, the reader's own reaction and
 * the replies under it.
 */
data class CommentModel(
    @SerializedName("_id") val id: String = "",
    @SerializedName("rate") val rate: Float = 0f,
    @SerializedName("comment") val comment: String? = "",
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("user") val user: CommentUser? = null,
    @SerializedName("like") var like: Int = 0,
    @SerializedName("dislike") var disLike: Int = 0,
    @SerializedName("liked") var liked: Boolean = false,
    @SerializedName("disliked") var disliked: Boolean = false,
    @SerializedName("answers") val answers: List<CommentAnswer> = ArrayList()
)

/**
 * Author of a comment or reply: display name and avatar (a URL or an avatar resource id).
 */
data class CommentUser(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null
)
