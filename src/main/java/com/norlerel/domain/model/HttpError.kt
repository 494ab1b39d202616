/*
 * Pairs a throwable with an error code that defaults to 0.
 */
package com.norlerel.domain.model

class HttpError(val throwable: Throwable, val errorCode: Int = 0)
