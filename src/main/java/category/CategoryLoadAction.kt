package category

import app.base.ErrorState
import app.base.LiveSuccess
import app.category.CategoryListViewModel
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import kotlin.coroutines.Continuation

/**
 * Load block of the category item list: fetches the items of [catId] into categoryState.
 */
class CategoryLoadAction(
    val viewModel: CategoryListViewModel,
    val catId: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = viewModel.source.getCategoryItems(catId)
        if (result is Success) viewModel.categoryState.postValue(LiveSuccess(result.data.items as List<Any>, null))
        if (result is Failure) viewModel.categoryState.postValue(ErrorState(result.httpError.throwable))
    }
}
