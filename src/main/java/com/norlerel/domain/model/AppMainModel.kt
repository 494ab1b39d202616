/*
 * Mutable data classes that describe a main screen: a view mode, banner ints, one named category
 * of apps and one named category of content entries.
 */
package com.norlerel.domain.model

data class AppMainModel(
    var viewMode:Int,
    var banners:ArrayList<Int>,
    var apps:Apps,
    var contents:Contents

) {

/**
 * Only one Apps and one Contents value sit in AppMainModel, so each category name covers its whole
 * list.
 */
data class Apps(var categoryName:String,var apps:ArrayList<SingleApp>)

data class SingleApp(
    var name:String,
    var developer:String,
    var freeMode:Boolean,
    var downloadUrl:String,
    var imgUrl:Int
)

data class Contents(var categoryName:String,var contentChild:ArrayList<ContentChild>)
data class ContentChild(
    var imgUrl:Int,
    var title: String,
    var content:String,
    var author:String
)


}
