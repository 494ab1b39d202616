package com.norlerel.data.networking.requestModel

/**
 * Body of login/code: the mobile number the code was sent to and the code the user typed.
 */
data class ConfirmCodeRequestBody(
    var mobile: String,
    var code: String
)
