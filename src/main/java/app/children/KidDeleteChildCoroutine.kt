package app.children

import com.norlerel.domain.model.Result
import domain.deletechildren.DeleteChildrenUseCase
import kotlin.coroutines.Continuation

class KidDeleteChildCoroutine(private val viewModel: ChildListViewModel, private val index: Int) : suspend () -> Result<Int> {
    /** Constructor shape of the decompiled suspend lambda; the completion argument is not used. */
    constructor(viewModel: ChildListViewModel, index: Int, completion: Continuation<*>?) : this(viewModel, index)

    override suspend fun invoke(): Result<Int> {
        // The id is read when invoked, so this throws if the list is unset or index is out of
        // range.
        val childId = viewModel.childList.value!![index].id
        return (viewModel.childrenLazy.value as DeleteChildrenUseCase).deleteChildren(childId)
    }
}
