package com.norlerel.app.ui.children

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.children.ChildListViewModel
import app.children.KidGetKidsCoroutine
import app.databinding.CategoryListBinding
import com.norlerel.R

/**
 * The children list (nav id babyFragment, layout fragment_children). The binding shows
 * childList through ChildAdapter with the view model's childItemListener, which opens the edit
 * screen or asks before a delete.
 */
class BabyFragment : BaseFragment<CategoryListBinding, ChildListViewModel>() {

    private val childListViewModel: ChildListViewModel by viewModels()

    override fun getViewModel(): ChildListViewModel {
        return childListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_children
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delete confirmation dialog is shown with this manager.
        getViewModel().fragmentManager = childFragmentManager
        // childrenState starts as LoadingState; the result of this load replaces it.
        getViewModel().executeUseCase(KidGetKidsCoroutine(getViewModel()))
    }
}
