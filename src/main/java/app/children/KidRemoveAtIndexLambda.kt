/*
 * Callback that records the delete status, removes the child at the captured index from the live
 * list in place, and re-posts that list.
 */
package app.children

import app.base.LiveSuccess
import com.norlerel.domain.model.Child

class KidRemoveAtIndexLambda(private val viewModel: ChildListViewModel, private val index: Int) : (Int) -> Unit {

    override fun invoke(status: Int) {
        viewModel.deleteState.value = LiveSuccess(status)
        (viewModel.childList.value as ArrayList<Child>).removeAt(index)
        viewModel.childList.postValue(viewModel.childList.value)
    }
}
