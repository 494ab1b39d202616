package com.norlerel.app.ui.contentDetail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.children.MultiActionClickListener
import app.databinding.ContentDetailBinding
import app.ui.content.ContentDetailViewModel
import com.norlerel.R

/**
 * Article screen (contentDetailFragment, argument contentId). "More" expands and collapses the
 * article text.
 */
class ContentDetailFragment : BaseFragment<ContentDetailBinding, ContentDetailViewModel>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    @get:JvmName("viewModelDelegate") private val viewModel: ContentDetailViewModel by viewModels()

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.content_detail_fragment

    /**
     * Looks [id] up in this fragment's view once and keeps it until the view is destroyed.
     */
    fun findCachedView(id: Int): View? = findCachedViewById(id)

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        viewModel.load(requireArguments().getInt("contentId"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.btnMoreAboutContent).setOnClickListener(MultiActionClickListener(this, 1))
    }
}
