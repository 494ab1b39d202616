package app.children

class KidDeleteChildCoroutine(private val viewModel: KidViewModel, private val index: Int) {

    suspend operator fun invoke(): Any? {
        // The id is read when invoked, so this throws if the list is unset or index is out of
        // range.
        val childId = viewModel.childList.value!![index].id
        return viewModel.childrenLazy.value.deleteChildren(childId)
    }
}
