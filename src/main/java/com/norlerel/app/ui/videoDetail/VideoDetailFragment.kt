/*
 * Shows one video's details and keeps its bookmark state in step with results returned from
 * another screen. Loading starts in onAttach, using the video id from the navigation arguments
 * plus handlers for no connection and for errors. onResume binds the bookmark button once the view
 * model reports ready. onViewCreated watches a "bookmark" value in the current back stack entry's
 * saved state and rewrites videoDetail's bookmark list to match the ids it receives.
 */
package com.norlerel.app.ui.videoDetail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.norlerel.R
import com.norlerel.domain.model.Bookmark
import app.databinding.ExpandableDetailsBinding
import app.home.ScreenClickListener
import videodetail.LoadVideoDetailAction
import app.videodetail.ReportErrorHandler
import app.videodetail.LoadNoConnectionAction
import app.videodetail.VideoDetailFragmentArgs
import app.videodetail.VideoDetailViewModel

class VideoDetailFragment : BaseFragment<ExpandableDetailsBinding, VideoDetailViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Read lazily. onAttach already reads videoId, so the arguments must be present before attach.
     */
    private val navArgs by navArgs<VideoDetailFragmentArgs>()

    /**
     * The JvmName keeps this property's getter from clashing with the overridden getViewModel() on
     * the JVM.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: VideoDetailViewModel by viewModels()

    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int {
        return R.layout.video_detail_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.load(LoadVideoDetailAction(viewModel, navArgs.videoId),{ LoadNoConnectionAction(viewModel).invoke() }, { e -> ReportErrorHandler(viewModel).invoke(e) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // videoDetail.value is dereferenced with !!, so ready must only be true once the detail
        // has been loaded.
        if (viewModel.ready){
            requireView().findViewById<AppCompatImageView>(R.id.btnBookmark).also {
                viewModel.bindBookmark(it, navArgs.videoId,viewModel.videoDetail.value!!.bookmarks)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.btnMoreAboutVideo).setOnClickListener(ScreenClickListener.videoDetailInstance)

        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<String>("bookmark").observe(viewLifecycleOwner, Observer { newTag ->
                if (newTag.isNotEmpty()) {
                    // Bookmark ids arrive as a bracketed, comma separated list
                    val cleanTag = newTag.replace("[","").replace("]","").replace(" ","").split(",")
                    // "[parent, 12]" becomes ["parent","12"], so isBookmark is true.
                    val isBookmark = cleanTag.any { it == "parent" }
                    viewModel.videoDetail.value?.isBookmarked = isBookmark
                    viewModel.videoDetail.value?.bookmark = isBookmark
                    // Bookmarks whose id is missing from the received list are collected first and
                    // then removed, so the list is not changed while it is filtered. The cast
                    // requires the list to be an ArrayList.
                    viewModel.videoDetail.value?.bookmarks?.filter { bookmark -> cleanTag.none { it == bookmark.id } }?.also {
                        (viewModel.videoDetail.value?.bookmarks as ArrayList<Bookmark>).removeAll(it.toList())
                    }
                    // Adds a placeholder Bookmark for each non-empty id not yet present. "[]"
                    // becomes [""], so every existing bookmark is removed and nothing is added.
                    cleanTag.mapIndexed { _, tag ->
                        if (tag.isNotEmpty()){
                            viewModel.videoDetail.value?.bookmarks?.firstOrNull { bookmark -> bookmark.id == tag }.also {
                                if (it == null){
                                    (viewModel.videoDetail.value?.bookmarks as ArrayList<Bookmark>).add(Bookmark(ArrayList(),"","","",tag,"", ArrayList(),false))
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
