/*
 * Wraps a user id and an app list, which Gson maps to the JSON keys user_id and apps.
 */
package com.norlerel.data.networking.requestModel

import com.google.gson.annotations.SerializedName

data class UpdateApplicationsRequestModel(@SerializedName("user_id") var userId:String,
                                          @SerializedName("apps") var apps:List<ApplicationsRequestModel>) {
    override fun toString(): String {
        return "UpdateApplicationsRequestModel(userId=$userId, apps=$apps)"
    }
}
