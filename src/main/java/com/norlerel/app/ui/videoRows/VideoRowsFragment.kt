/*
 * Starts loading the row's videos when the fragment attaches, before any view exists. It runs
 * GetVideoListContinuation for the slug through the view model's connection check. The two lambdas
 * wrap VideoRowsRetryAction and VideoRowsErrorHandler, and the second one receives the thrown
 * error.
 */
package com.norlerel.app.ui.videoRows

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.VideoRowBinding
import app.video.GetVideoListContinuation
import app.video.VideoRowsErrorHandler
import app.video.VideoRowsFragmentArgs
import app.video.VideoRowsRetryAction
import app.video.VideoRowsViewModel
import com.norlerel.R

/**
 * Full list of one video row (navArgs.slug), opened from a row's "more".
 */
class VideoRowsFragment : BaseFragment<VideoRowBinding, VideoRowsViewModel>() {

    private val navArgs by navArgs<VideoRowsFragmentArgs>()

    @get:JvmName("viewModelDelegate") private val viewModel: VideoRowsViewModel by viewModels()

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.video_rows_fragment

    /**
     * navArgs reads the fragment's arguments, which are already set by attach time, so slug can be
     * read here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.executeUseCaseWithConnectionCheck(
            GetVideoListContinuation(viewModel, navArgs.slug),
            { VideoRowsRetryAction(viewModel).invoke() },
            { e -> VideoRowsErrorHandler(viewModel).invoke(e) }
        )
    }
}
