/*
 * Suspends the caller and resumes it with the given exception from a Dispatchers.Default task, so
 * the exception is thrown only after a real suspension.
 */
package retrofit.ext

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(exception: Exception) {
  suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
    Dispatchers.Default.dispatch(cont.context) {
      cont.intercepted()
        .resumeWithException(exception)
    }

    COROUTINE_SUSPENDED
  }
}
