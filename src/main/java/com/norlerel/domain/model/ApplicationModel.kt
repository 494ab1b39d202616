/*
 * Gson-mapped application entry that is also a data-binding observable, so download-state changes
 * refresh bound views. Progress fields default to -2, meaning no progress is known, and mbProgress
 * builds a label from them.
 */
package com.norlerel.domain.model

import com.norlerel.BR
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class ApplicationModel
    (
    @SerializedName("icon")
    val icon: String,

    @SerializedName("package_name")
    val packageName: String,

    @SerializedName("version_code")
    val versionCode: String,


    @SerializedName("name")
    val name: String,

    @SerializedName("price")
    val price: String,

    @SerializedName("price_type")
    val priceType: String,


    @SerializedName("download")
    val download: String,

    var progress:Long = -2L,
    var totalProgress:Int = -2,
    var appIsInstalled:Boolean = false

    ):BaseObservable() {

    // Each setter calls notifyPropertyChanged with its BR id, so bound views re-read the flag at
    // once.
    var onDownloading = false
        set(value) {
            field =  value
            notifyPropertyChanged(BR.onDownloading)
        }

    var onPending = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.onPending)

        }

    // Recomputed on every read. For example, progress 512 and totalProgress 1024 give 51200/1024 =
    // 50, so the label is "% 50 ". If either field is still -2, the fallback text is returned.
    val mbProgress:String
        get() = if (progress!=-2L && totalProgress!=-2){
            "% ${((progress*100).toDouble()/totalProgress).toInt() } "
        }else
            "در انتظار دانلود"


}
