package app.bookmarks

import kotlin.coroutines.Continuation
import app.domain.feature.ItemRepository
import data.model.UserAppEntity

/**
 * Reads the apps recorded on this device into the view model's bookmarks.
 */
class UseCaseBlock(val viewModel: BookmarkAppsViewModel) : suspend () -> Unit {

    /**
     * Java callers also pass the completion slot of a compiled suspend lambda; it is not used.
     */
    constructor(viewModel: BookmarkAppsViewModel, completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke() {
        val repository = viewModel.localUserApp.value as ItemRepository
        val apps = repository.fetchItems()
        viewModel.bookmarks.postValue(apps)
    }
}
