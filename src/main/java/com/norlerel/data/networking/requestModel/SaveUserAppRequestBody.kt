/*
 * Pairs a package name with a Long version code; toString lists both fields.
 */
package com.norlerel.data.networking.requestModel

data class SaveUserAppRequestBody(var PackageName:String, var  versionCode:Long) {
    override fun toString(): String {
        return "SaveUserAppRequestBody(PackageName=$PackageName, versionCode=$versionCode)"
    }
}
