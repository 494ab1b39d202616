/*
 * Failure case of Result, holding an HttpError and typed with Nothing.
 */
package com.norlerel.domain.model

data class Failure(val httpError: HttpError): Result<Nothing>()
