/*
 * Result subtype wrapping a successful value of type T in data.
 */
package com.norlerel.domain.model

data class Success<T>(val data: T) : Result<T>()
