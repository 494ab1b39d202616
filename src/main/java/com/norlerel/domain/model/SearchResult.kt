/*
 * Mutable search row: title, free flag, icon as Int, rate as Int.
 */
package com.norlerel.domain.model

data class SearchResult(var title: String, var isFree: Boolean, var icon: Int, var rate: Int)
