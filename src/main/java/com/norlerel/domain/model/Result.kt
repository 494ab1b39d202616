/*
 * Sealed base for typed outcomes; out T lets Result<Child> stand as Result<Parent>.
 */
package com.norlerel.domain.model

sealed class Result<out T> {

}
