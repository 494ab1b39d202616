package data.repository.base

/**
 * Runs a suspending block that loads data from the local source.
 */
class LoadLocalDataBlock<T>(val block: suspend () -> T?) {

    /**
     * The block's result is passed through unchanged, including null.
     */
    suspend operator fun invoke(): T? = block()
}
