package data.repository.base

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspending block that loads data from the local source.
 */
class LoadLocalDataBlock<T>(val block: suspend () -> T?) : suspend (CoroutineScope) -> T? {

    /**
     * The block's result is passed through unchanged, including null.
     */
    suspend operator fun invoke(): T? = block()

    override suspend fun invoke(scope: CoroutineScope): T? = block()
}
