/*
 * Holds one app's details, read from JSON through Gson's SerializedName keys, together with local
 * download and install state. It extends BaseObservable so data-binding layouts read its Bindable
 * getters, and each observable setter calls notifyPropertyChanged with the BR id the view listens
 * on. Progress text is derived from progress against totalProgress. mapToRoomEntity copies the
 * catalog fields into a UserAppEntity for Room.
 */
package com.norlerel.domain.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.google.gson.annotations.SerializedName
import com.norlerel.BR
import org.koin.core.component.KoinComponent
import data.model.UserAppEntity
import app.home.HorizontalListAdapter
import org.koin.core.Koin
import app.mapping.RoomEntityMapper

/**
 * The type parameter T only types the items of rows, which are passed unchanged to the Room
 * entity.
 */
data class AppDetail<T> constructor(
    @SerializedName("ages") val ages: String = "",
    @SerializedName("price") val price: String? = "",
    @SerializedName("price_type") val price_type: HorizontalListAdapter.PriceType,
    @SerializedName("icon") val icon: String? = "",
    var imageIconLocal: String?=null,
    @SerializedName("file_size") val fileSize: String,
    @SerializedName("comments") val comments: List<CommentModel> = ArrayList(),
    @SerializedName("content") val content: String = "",
    @SerializedName("developer") val developer: Developer,
    @SerializedName("download") val download: String,
    @SerializedName("images") val images: List<String> = ArrayList(),
    @SerializedName("bookmark") var bookmark: Boolean,
    @SerializedName("bookmarks") val bookmarks: ArrayList<Bookmark> = ArrayList(),
    @SerializedName("name") val name: String? = "",
    @SerializedName("package_name") var packageName: String = "",
    @SerializedName("download_count") val downloadCount: String = "",
    @SerializedName("rate") val rate: Rate?,
    @SerializedName("rate_count") val rateCount: Int = 0,
    @SerializedName("version_code") val versionCode: Long = 0,
    @SerializedName("rate_mean") val rateMean: Float = 0.toFloat(),
    @SerializedName("category") val category: AppCategory,
    @SerializedName("medias") val media: List<Media>?,
    @SerializedName("rows") val rows: ArrayList<DynamicItemRows<T>> = ArrayList(),
    var totalProgress: Int = -2,
    var WaitingForDownload: Boolean = false,
    var downloadIsCompleted: Boolean = false,
    var appIsInstalled: Boolean = false,
    var onPending: Boolean = false
) : BaseObservable(), RoomEntityMapper<UserAppEntity>, KoinComponent {
    // A single bookmark only counts when it is not the "parent" entry
    @Bindable
    fun bookmarkState(): Boolean {
        // Checks run in order: the local isBookmarked flag wins, then the server bookmark flag,
        // then the list; bookmark false with a list holding only an entry with id "parent" gives
        // false, while any two entries give true.
        return if (isBookmarked) {
            true
        } else if (!bookmark && bookmarks.isEmpty()) {
            false
        } else if (bookmark) {
            true
        } else bookmarks.size == 1 && bookmarks[0].id != "parent" || bookmarks.size > 1
    }

    // The setter raises BR.bookmarkState rather than its own id, because layouts bind to the
    // derived bookmarkState and must re-read it when this flag changes.
    @Bindable
    var isBookmarked = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.bookmarkState)
        }

    @get:Bindable
    var mDownloadPercent: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.mDownloadPercent)
        }

    // Multiplies before dividing, divides as a Double, then truncates, so progress 50 over
    // totalProgress 200 gives "% 25 ".
    fun getMbProgress(): String =
        "% ${((progress.times(100)).toDouble().div(totalProgress)).toInt()} "

    // Returns the message while progress is zero or at its default of -2; otherwise it uses Long
    // division, so 3 of 7 gives 300 / 7 = 42.
    fun getDownloadPercent(message: String = "در حال آماده سازی..") = if (progress > 0)
        "% ${progress.times(100).div(totalProgress).toInt()} "
    else message


    val imagesScreen: List<String>
        get() = run {
            return this.images
        }

    @get:Bindable
    var onDownloading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.onDownloading)
        }

    @get:Bindable
    var downloadStatusMessage: String = "در حال آماده سازی.."
        set(value) {
            field = value
            notifyPropertyChanged(BR.downloadStatusMessage)
        }

    // The getter ignores the stored value and is true when ages is "0", the text "null" or empty.
    @get:Bindable
    var ageVisible: Boolean = true
        get() {
            return ages == "0" || ages == "null" || ages == ""
        }

    @get:Bindable
    var progress: Long = -2
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    // Reads fileSize as a byte count in Int range and divides by 1048576 with integer division, so
    // "3000000" gives "2"; text that isn't a whole number makes toInt throw NumberFormatException.
    fun getFileSizeMb() = if (fileSize.isNullOrEmpty())
        "0"
    else
        (fileSize.toInt().div(1048576).toString())

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
    }

    // versionName is filled with versionCode as text, and price is written to both price and
    // appPrice; progress, totalProgress and the download flags are not copied.
    override fun mapToRoomEntity(): UserAppEntity =
        UserAppEntity(
            packageName = packageName,
            versionCode = versionCode,
            versionName = versionCode.toString(),
            name = name,
            price = price,
            imageIconLocal = imageIconLocal,
            ages = ages,
            appPrice = price,
            priceType = price_type,
            iconUrl = icon,
            fileSize = fileSize,
            comments = comments,
            content = content,
            developer = developer,
            download = download,
            images = images,
            bookmark = bookmark,
            bookmarks = bookmarks,
            downloadCount = downloadCount,
            rate = rate,
            rateCount = rateCount,
            rateMean = rateMean,
            category = category,
            media = media,
            rows = rows
        )

    override fun getKoin(): Koin {
        return super.getKoin()
    }

    companion object {
        const val HUNDRED = 100
    }
}
