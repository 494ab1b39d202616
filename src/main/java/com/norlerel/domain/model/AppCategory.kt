/*
 * Category record whose Gson names map id to the JSON key _id; every field has a default, so
 * Kotlin also generates a no-argument constructor.
 */
package com.norlerel.domain.model

import com.google.gson.annotations.SerializedName

data class AppCategory(
        @SerializedName("_id")
        val id:String="",
        @SerializedName("slug")
        val slug:String="",
        @SerializedName("image")
        val image:String="",
        @SerializedName("name")
        val name:String=""
        ){
        override fun toString(): String {
                return "AppCategory(id=$id, slug=$slug, image=$image, name=$name)"
        }
}
