package category

import app.base.ErrorState
import app.base.LiveSuccess
import app.category.CategoryListViewModel
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import kotlin.coroutines.Continuation

/**
 * Load block of the category item list: fetches the row of category [catId] (a slug, under
 * `api/v1/category/{slug}`) into categoryState, as the one row the list's HomeAdapter shows.
 */
class CategoryLoadAction(
    val viewModel: CategoryListViewModel,
    val catId: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = viewModel.source.getCategoryItems("category/$catId")
        if (result is Success) viewModel.categoryState.postValue(LiveSuccess(listOf<Any>(result.data), null))
        if (result is Failure) viewModel.categoryState.postValue(ErrorState(result.httpError.throwable))
    }
}
