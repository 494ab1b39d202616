/*
 * Mutable app record that can be turned into a save-request body.
 */
package com.norlerel.domain.model

import com.norlerel.data.networking.requestModel.SaveUserAppRequestBody

data class UserAppModel(
    var packageName: String,
    var versionCode: Long,
    var versionName: String?,
    var name: String?,
    var appPrice: String?,
    var iconImage: String? = null
) {
    /**
     * Passes only packageName and versionCode, so versionName, name, appPrice and iconImage never
     * reach the request.
     */
    fun mapToRequestBody(): SaveUserAppRequestBody {
        return SaveUserAppRequestBody(packageName, versionCode)
    }
}
