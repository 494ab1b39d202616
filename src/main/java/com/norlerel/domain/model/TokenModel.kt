/*
 * Gson model for a token response, mapping snake_case JSON keys onto camelCase properties.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class TokenModel (
    @SerializedName("access_token") val accessToken : String,
    @SerializedName("expires_in") val expiresIn : Int,
    @SerializedName("token_type") val tokenType : String
)
