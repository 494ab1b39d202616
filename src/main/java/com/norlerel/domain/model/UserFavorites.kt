package com.norlerel.domain.model

/**
 * One row of the favourite picker: the parent or a child, and whether the item is bookmarked for
 * them.
 */
data class UserFavorites(
    val id: String,
    var isSelected: Boolean,
    val userName: String? = null,
    val image: String? = null,
    val isParent: Boolean
)
