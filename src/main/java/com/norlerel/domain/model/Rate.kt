/*
 * Holds per-star rating counts parsed by Gson; the JSON key "tow" fills two.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("five") val five: Int,
    @SerializedName("four") val four: Int,
    @SerializedName("one") val one: Int,
    @SerializedName("three") val three: Int,
    @SerializedName("tow") val two: Int
) {
    /**
     * Recomputed on each read as the sum of all five counts, e.g. counts 1,2,3,4,5 give 15.
     */
    val allRater: Int
        get() = one + two + three + four + five
}
