/*
 * Holds a child's name, gender (default "girl"), birthday, icon, subjects and optional image part,
 * plus an id and a method value defaulting to "PUT".
 */
package com.norlerel.data.networking.requestModel

import okhttp3.MultipartBody

import java.util.ArrayList

data class AddChildrenRequestBody(
    var id: String? = null,
    var name: String = "",
    var gender: String = "girl",
    var birthday: String = "",
    var icon: String = "",
    var _method: String? = "PUT",
    var subjects: ArrayList<String> = ArrayList(),
    var image: MultipartBody.Part? = null
)
