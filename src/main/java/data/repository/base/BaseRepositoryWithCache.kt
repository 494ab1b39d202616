package data.repository.base

import app.mapping.ValueSupplier
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.HttpError
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import app.data.cache.CacheStore
import data.datasource.DataSource
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Base class for all repositories which need to return some data from local database when there
 * is no network connection and from remote when network is available.
 */
abstract class BaseRepositoryWithCache<T, R : ValueSupplier<T>> : KoinComponent {
    private val connectivityChecker: CacheStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) { get() }
    private val dataSource: DataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Online, only block runs and the cache is never read; offline, only cacheBlock runs.
     */
    suspend fun fetchData(
        block: suspend () -> Result<T>,
        cacheBlock: suspend () -> R?
    ) = if (connectivityChecker.isConnected())
        withContext(context = dataSource.context()) {
            block()
        }
    else
        withContext(context = dataSource.context()) {
            // A null cache entry becomes a Failure; otherwise the wrapper's value is returned as
            // Success.
            cacheBlock()?.run { Success(getValue()) }
                ?: Failure(
                    HttpError(
                        Throwable(
                            "No entry found in database"
                        )
                    )
                )
        }

}
