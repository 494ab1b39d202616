/*
 * Holds one video's detail record, mapped from JSON keys through the SerializedName annotations,
 * and exposes a bookmark state for data binding. The server fields bookmark and bookmarks feed
 * bookmarkState(), and the local isBookmarked flag overrides them; setting that flag raises a
 * change so bound views re-read the state.
 */
package com.norlerel.domain.model

import androidx.databinding.BaseObservable
import com.norlerel.BR
import com.google.gson.annotations.SerializedName

data class VideoDetail<T>(
    @SerializedName("_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("video") val video: String,
    @SerializedName("bookmark") var bookmark: Boolean,
    @SerializedName("bookmarks") val bookmarks: ArrayList<Bookmark> = ArrayList(),
    @SerializedName("ages") val ages: Int,
    @SerializedName("category") val category: List<String>,
    @SerializedName("comments") val comments: List<CommentModel>,
    @SerializedName("content") val content: String,
    @SerializedName("detial") val detail: String,
    @SerializedName("images") val images: List<String>,
    @SerializedName("language") val language: String,
    @SerializedName("name") val name: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("production_date") val productionDate: String,
    @SerializedName("publisher") val publisher: String,
    @SerializedName("rate") val rate: Rate,
    @SerializedName("rate_count") val rateCount: Int,
    @SerializedName("rate_mean") val rateMean: Double,
    @SerializedName("row") val rows: ArrayList<DynamicItemRows<T>> = ArrayList(),
    @SerializedName("time") val time: String
) : BaseObservable() {

    /**
     * Declared in the body rather than the constructor, so it starts false and is left out of
     * equals, hashCode, toString and copy.
     */
    var isBookmarked: Boolean = false
        set(value) {
            field = value
            // Fires under the bookmarkState id so views bound to bookmarkState() refresh; for
            // example, with bookmark false and a single bookmark whose id is "parent", the state
            // reads false until this flag becomes true.
            notifyPropertyChanged(BR.bookmarkState)
        }

    // Bookmarked locally, by the server flag, or by any bookmark other than a single "parent" one
    fun bookmarkState() = isBookmarked || (!bookmark && bookmarks.isEmpty()).not() && (bookmark || bookmarks.size == 1 && bookmarks[0].id != "parent" || bookmarks.size > 1)
}
