package data.datasource

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine context the repositories run their network and database work on.
 */
class DataSource {
    fun context(): CoroutineContext = Dispatchers.IO

    val value: CoroutineContext
        get() = context()
}
