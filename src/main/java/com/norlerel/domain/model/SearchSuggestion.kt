/*
 * Mutable suggestion title with a flag marking history items.
 */
package com.norlerel.domain.model

data class SearchSuggestion(var title: String, var isHistoryItem: Boolean)
