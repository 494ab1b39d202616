/*
 * Shows the video screen. It wires the drawer button, search field and mode switch to click
 * handlers, observes a pending-dialog value from a view model shared across the activity and a
 * "childState" value on the navigation back stack, and keeps the switch thumb in step with
 * AppSessionState.kidsMode. The shared view model is fetched in onAttach, so it is ready before
 * onViewCreated subscribes to it. On each resume the fragment navigates away when both login
 * checks pass. When the global kids mode no longer matches the view model's, it also redraws the
 * switch and reloads the videos.
 */
package com.norlerel.app.ui.videos

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.base.BaseFragment

import com.norlerel.R

import app.jalbelor.ClickListener

import app.databinding.AppBarBaseBinding

import org.koin.android.ext.android.inject

import app.data.local.UserPreferences

import com.norlerel.app.state.AppSessionState

import app.main.coroutines.SharedViewModel

import androidx.transition.TransitionManager

import app.ui.video.FlagObserver
import app.ui.video.SessionObserver
import app.ui.video.VideoClickListener
import app.ui.video.VideoViewModel

class VideoFragment : BaseFragment<AppBarBaseBinding, VideoViewModel>() {

    /**
     * Injected lazily by Koin on first access; onResume reads it alongside the view model's own
     * loggedIn flag.
     */
    private val authManager: UserPreferences by inject()

    private val videoViewModel: VideoViewModel by viewModels()

    override fun getViewModel() = videoViewModel

    override fun getLayoutId() = R.layout.fragment_video

    /**
     * Assigned in onAttach from the activity's ViewModelProvider, so fragments of the same
     * activity share this instance; reading it before attach throws.
     */
    lateinit var sharedViewModel: SharedViewModel

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        with(videoViewModel) {
            // Both checks must pass; the view model's flag is cleared before navigating, so a
            // later resume of this fragment does not navigate again.
            if (videoViewModel.loggedIn && authManager.isLoggedIn()) {
                loggedIn = false
                findNavController()
                    .navigate(R.id.loginToMotherSection)
            }
            // A mismatch means the global mode changed while this screen was away, e.g. view model
            // false and session true: the thumb moves right and the videos reload.
            if (videoViewModel.kidsMode != AppSessionState.kidsMode) {
                updateSwitchLayout()
                videoViewModel.loadVideos()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(R.id.btnDrawer)
            .setOnClickListener(VideoClickListener(this, 0))
        view.findViewById<TextView>(R.id.edtTxtSearch)
            .setOnClickListener(ClickListener(this, 10))
        sharedViewModel.pendingDialog.observe(
            viewLifecycleOwner,
            SessionObserver(this)
        )
        view.findViewById<ConstraintLayout>(R.id.layoutSwitch)
            .setOnClickListener(
                VideoClickListener(this, 1)
            )
        // Watches an integer under "childState" that another destination can set on this back
        // stack entry; nothing is observed when there is no current entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("childState")
            ?.observe(
                viewLifecycleOwner,
                FlagObserver(this)
            )
        // Sets the thumb's starting position without waiting for a mode change.
        updateSwitchLayout()
    }

    // Moves the switch thumb to the side that matches the current mode and fades its image.
    fun updateSwitchLayout() {
        // A null transition selects the default AutoTransition, so the constraint changes below
        // animate instead of jumping.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch),
            null
        )
        if (AppSessionState.kidsMode) {
            val params =
                requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams as ConstraintLayout.LayoutParams
            params.rightToRight = requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch).id
            // -1 clears the left constraint, leaving only the right one, so the thumb sticks to
            // the right edge; crossfade 0 shows the primary image.
            params.leftToLeft = -1
            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams = params
            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).requestLayout()
            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).crossfade = 0.0f
        } else {
            val params =
                requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams as ConstraintLayout.LayoutParams
            params.leftToLeft = requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch).id
            // This mirrors the kids-mode branch: the thumb is held on the left, and crossfade 1
            // shows the alternate image.
            params.rightToRight = -1
            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams = params
            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).requestLayout()
            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).crossfade = 1.0f
        }
    }
}
