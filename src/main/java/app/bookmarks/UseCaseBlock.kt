package app.bookmarks

import kotlin.coroutines.Continuation
import app.domain.feature.ItemRepository

/**
 * Reads the apps recorded on this device into the view model's bookmarks.
 * completion is the slot of a compiled suspend lambda that the Java caller passes; it is not used.
 */
class UseCaseBlock(
    val viewModel: BookmarkAppsViewModel,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.localUserApp.value as ItemRepository
        val apps = repository.fetchItems()
        viewModel.bookmarks.postValue(apps)
    }
}
