/*
 * Plain mutable holders for a main screen: a view mode, a list of banner integers, and one named
 * category of app entries.
 */
package com.norlerel.domain.model

data class VideoMainModel(
    var viewMode: Int,
    var banners: ArrayList<Int>,
    var apps: Apps
) {
    data class Apps(
        var categoryName: String,
        var apps: ArrayList<SingleApp>
    )

    data class SingleApp(
        var name: String,
        var developer: String,
        var freeMode: Boolean,
        var downloadUrl: String,
        var imgUrl: Int
    )
}
