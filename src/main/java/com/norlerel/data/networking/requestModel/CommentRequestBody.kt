/*
 * Carries a package name and comment type, with message and rate optional; unset ones stay null
 * and print as null.
 */
package com.norlerel.data.networking.requestModel

data class CommentRequestBody(
        var packageName:String,
        var commentType:String,
        var commentMessage:String?=null,
        var rate:Int?=null
){
        override fun toString(): String {
                return "CommentRequestBody(packageName=$packageName, commentType=$commentType, commentMessage=$commentMessage, rate=$rate)"
        }
}
