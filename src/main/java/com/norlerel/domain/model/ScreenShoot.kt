/*
 * Plain value holder pairing a numeric id with an image string.
 */
package com.norlerel.domain.model

data class ScreenShoot(
    val id: Int,
    val image: String
)
