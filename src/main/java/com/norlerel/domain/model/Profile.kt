/*
 * Mutable Gson model of a state code, message and sender number defaulting to empty.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class Profile(

    @SerializedName("state")
    var state:Int,
    @SerializedName("msg")
    var msg: String,

    @SerializedName("sendernumber")
    var senderNumber: String? = ""
) {
}
