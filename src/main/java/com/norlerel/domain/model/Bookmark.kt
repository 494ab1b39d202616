/*
 * Makes Bookmark Parcelable by hand so it can travel in Bundles and intents. writeToParcel writes
 * the fields in constructor order and CREATOR reads them back in that same order, so the two must
 * always change together.
 */
package com.norlerel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Who an item is bookmarked for: a child, or the parent (id "parent"). userIsSelected marks the
 * parent's own bookmark.
 */
data class Bookmark(
    @SerializedName("subjects") val subjects: List<String> = ArrayList(),
    @SerializedName("name") val name: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("_id") val id: String = "",
    @SerializedName("birthday") val birthday: String? = "",
    @SerializedName("bookmarks") val bookmarks: List<String> = ArrayList(),
    var userIsSelected: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(subjects)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(gender)
        dest.writeString(id)
        dest.writeString(birthday)
        dest.writeStringList(bookmarks)
        // writeValue keeps all three states of userIsSelected, so a null value comes back as null
        // rather than false.
        dest.writeValue(userIsSelected)
    }

    companion object CREATOR : Parcelable.Creator<Bookmark> {
        /**
         * Null lists read back as empty lists and a null id reads back as "", because those
         * constructor fields are non-null.
         */
        override fun createFromParcel(source: Parcel): Bookmark = Bookmark(
            source.createStringArrayList() ?: ArrayList(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString() ?: "",
            source.readString(),
            source.createStringArrayList() ?: ArrayList(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<Bookmark?> = arrayOfNulls(size)
    }
}
