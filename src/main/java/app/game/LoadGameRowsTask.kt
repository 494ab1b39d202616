package app.game

import app.base.ErrorState
import app.base.LiveSuccess
import app.category.DynamicItemRowsSource
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import kotlin.coroutines.Continuation

/**
 * Load block of the game tab: fetches the category rows of [slug] ("game/kids" or "game/parent")
 * into gameResult, which ResultObserver2 kind 5 copies into gameRows.
 */
class LoadGameRowsTask(
    val viewModel: GameViewModel,
    val slug: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (viewModel.gameRepository.value as DynamicItemRowsSource).fetchDynamicItemRows(slug)
        if (result is Success) viewModel.gameResult.postValue(LiveSuccess(result.data as List<DynamicItemRows<Any>>, null))
        if (result is Failure) viewModel.gameResult.postValue(ErrorState(result.httpError.throwable))
    }
}
