/*
 * Holds a bookmark's url type and id, with isChild defaulting to true when omitted.
 */
package com.norlerel.data.networking.requestModel

data class BookmarkRequestBody(
        var urlType:String,
        var id:String,
        var isChild:Boolean=true
){
        override fun toString(): String {
                return "BookmarkRequestBody(urlType=$urlType, id=$id, isChild=$isChild)"
        }
}
