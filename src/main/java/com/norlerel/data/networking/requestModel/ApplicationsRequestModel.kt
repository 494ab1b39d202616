/*
 * Pairs an app's package name with its version code; Gson writes them as package_name and
 * version_code.
 */
package com.norlerel.data.networking.requestModel

import com.google.gson.annotations.SerializedName

data class ApplicationsRequestModel(
    @SerializedName("package_name")
    var PackageName: String,
    @SerializedName("version_code")
    var versionCode: Long
)
