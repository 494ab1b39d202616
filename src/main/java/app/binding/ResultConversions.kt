package app.binding

import com.norlerel.domain.model.Result
import retrofit2.Response

/**
 * Kotlin form of BindingAdapters.toResult: a successful response becomes Success(body), any other
 * a Failure.
 */
fun <T> Response<T>.toResult(): Result<T> = BindingAdapters.toResult(this)
