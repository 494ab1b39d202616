/*
 * Abstract repository base that runs a caller's suspending fetch on the data source's coroutine
 * context when the connectivity check passes. Otherwise it returns a Failure without calling the
 * block.
 */
package data.repository.base

import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.HttpError
import com.norlerel.domain.model.Result
import app.data.cache.CacheStore
import data.datasource.DataSource
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Base class for repos which retrieve live data from remote while a connection is available
 * and return a failure otherwise.
 */
abstract class BaseRepository<T> : KoinComponent {

    /**
     * Both Koin lookups wait until first use and are synchronized, so concurrent first calls
     * resolve each one only once.
     */
    private val connectivityChecker: CacheStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val source: DataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    suspend fun fetchData(block: suspend () -> Result<T>): Result<T> =
        if (connectivityChecker.isConnected())
            withContext(context = getDataSource().context()) {
                block.invoke()
            }
        else withContext(context = getDataSource().context()) {
            Failure(
                HttpError(
                    Throwable(
                        "No entry found in database"
                    )
                )
            )
        }

    /**
     * Exposes the same lazily resolved source, so subclasses share its context.
     */
    fun getDataSource() = source
}
