/*
 * Holds a name, gender (default "girl"), birthday, subject list and optional multipart image for a
 * request.
 */
package com.norlerel.data.networking.requestModel

import okhttp3.MultipartBody

import java.util.ArrayList

data class AddCommentRequestBody(
    var name: String = "",
    var gender: String = "girl",
    var birthday: String = "",
    var subjects: ArrayList<String> = ArrayList(),
    var image: MultipartBody.Part? = null
)
