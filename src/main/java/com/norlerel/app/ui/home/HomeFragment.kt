/*
 * Runs the home screen. It keeps a two-sided switch in step with the global kids-mode flag,
 * reloads home content when that flag changes or a refresh is requested, and wires observers and
 * click handlers each time the view is created. onAttach hands the view model the activity-scoped
 * SharedViewModel, whose pending dialogs onViewCreated then observes. onResume compares the view
 * model's copy of kids mode with AppSessionState to decide whether to move the switch and reload,
 * and onPause empties the banner slider. A one-time hint on the switch is tracked by a preference
 * flag.
 */
package com.norlerel.app.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import app.jalbelor.ClickListener
import app.base.BaseFragment
import app.children.MultiActionClickListener
import com.norlerel.R
import com.norlerel.app.appWidget.slider.ui.Slider
import app.main.coroutines.SharedViewModel
import app.databinding.MainScreenBinding
import app.ui.dispatch.CallbackRunnable
import app.home2.HomeObserver
import app.home2.HomeViewModel
import app.data.local.UserPreferences
import org.koin.android.ext.android.inject
import com.norlerel.app.state.AppSessionState
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

class HomeFragment : BaseFragment<MainScreenBinding, HomeViewModel>() {


    /**
     * Koin injection, resolved lazily on the first access to value.
     */
    @JvmField val preferences: Lazy<UserPreferences> = inject()

    /**
     * Lives on the fragment, not the view, so the delayed text-switcher runnable is posted once
     * per fragment instance even when onViewCreated runs again after the view is recreated.
     */
    private var animationStarted: Boolean = false
    private val homeViewModel: HomeViewModel by viewModels()

    override fun getViewModel() = homeViewModel

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Moves the switch thumb to the side that matches [AppSessionState.kidsMode]
     * and crossfades its image accordingly.
     */
    fun updateSwitchLayout() {
        // Animate the thumb moving to its new side
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch), null
        )
        if (AppSessionState.kidsMode) {
            // Pin the thumb to the switch on one side and release the other side
            (requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams as ConstraintLayout.LayoutParams).apply {
                this.rightToRight = requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch).id
                this.leftToLeft = ConstraintLayout.LayoutParams.UNSET

            }.also {
                // Reassigning the edited params and calling requestLayout applies the new
                // constraints inside the delayed transition started above, so the move is
                // animated.
                requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams = it
                requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).requestLayout()
            }


            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem)
                .setCrossfade(0f)
        } else {
            // Pin the thumb to the switch on the opposite side and release the first one
            (requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams as ConstraintLayout.LayoutParams).apply {
                this.leftToLeft =
                    requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch).id
                this.rightToRight = ConstraintLayout.LayoutParams.UNSET
            }.also {
                requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).layoutParams = it
                requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem).requestLayout()
            }
            requireView().findViewById<ImageFilterView>(R.id.imgSwitchItem)
                .setCrossfade(1f)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requesting from the activity returns the instance shared with other fragments of that
        // activity. It is set here so it exists before onViewCreated observes pendingDialog.
        viewModel.sharedViewModel =
            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Replaces the slider's items with an empty list, passing null for the other two
        // arguments, each time the screen pauses.
        requireView().findViewById<Slider>(R.id.bannerSlider).setItems(ArrayList(), null, null)
    }

    override fun onResume() {
        super.onResume()



        // The flag is cleared before navigating, so the dialog opens on one resume only. Example:
        // first resume with isLoading true while logged in opens it and sets false; later resumes
        // skip it.
        if (viewModel.isLoading && preferences.value.isLoggedIn()) {

            viewModel.isLoading = false

            findNavController().navigate(
                R.id.action_home_to_Mother_dialog, Bundle(), null, null
            )
        }

        // Reload when kids mode was changed while this screen was away
        if (viewModel.kidsMode != AppSessionState.kidsMode) {
            // Store the new value first so the next resume sees equal values and does not reload
            // again. Example: stored false, session true gives stored true, the thumb moves to the
            // kids side and home reloads.
            viewModel.kidsMode =
                AppSessionState.kidsMode
            updateSwitchLayout()
            viewModel.loadHome()
        }

        // Reload when a refresh was requested while in kids mode
        if (AppSessionState.kidsMode && AppSessionState.refreshNeeded) {
            // Cleared before loading so each request causes one reload. If kids mode also changed
            // above, loadHome runs twice in the same resume.
            AppSessionState.refreshNeeded = false
            viewModel.loadHome()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-added on recreation instead of piling up.
        viewModel.sharedViewModel.pendingDialog.observe(
            viewLifecycleOwner, HomeObserver(this, 0)
        )


        view.findViewById<TextSwitcher>(R.id.txtSwitchSearch).apply {
            if (animationStarted.not()) {
                animationStarted = true
                try {
                    // Posted 1500 ms after view creation; any exception from posting is swallowed.
                    this@apply.postDelayed(CallbackRunnable(this@apply, this@HomeFragment, 6), 1500)
                } catch (_: Exception) {
                }


            }
        }


        // Values stored under "childState" in this entry's saved state arrive through this
        // LiveData; without a current entry nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(
            "childState"
        )?.observe(viewLifecycleOwner, HomeObserver(this, 1))

        requireView().findViewById<AppCompatImageView>(R.id.btnDrawer)
            .setOnClickListener(ClickListener(this, 7))



        // Aligns the thumb with the current mode whenever the view is (re)created, before any
        // resume check.
        updateSwitchLayout()

        if (preferences.value.getBoolean("showedHomeUseCase", false).not()) {
            val hostActivity = requireActivity()
            val target: TapTarget = TapTarget.forView(
                requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch),
                "تغییر حالت مادر و کودک",
                "با زدن این دکمه میتونی وارد حالت مادر یا کودک بشی و از محتوای اختصاصی خود استفاده کنی"
            )
            // The outer circle color follows the current mode.
            target.outerCircleColor(
                if (AppSessionState.kidsMode) R.color.yellow_app_dark else R.color.pink_app_dark)
            target.outerCircleAlpha(0.96f)
            target.targetCircleColor(R.color.white)
            target.titleTextSize(20)
            target.titleTextColor(R.color.white)
            target.descriptionTextSize(15)
            target.descriptionTextAlpha(0.7f)
            target.descriptionTextColorInt(ContextCompat.getColor(requireContext(), R.color.white))
            // getFont returns null when the font cannot be loaded, which aborts with an exception
            // here.
            val textTypeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_web)
                ?: throw IllegalArgumentException("Cannot use a null typeface")
            target.titleTypeface(textTypeface)
            target.descriptionTypeface(textTypeface)
            val titleTypeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_medium)
                ?: throw IllegalArgumentException("Cannot use a null typeface")
            // Overrides the title typeface set above, so the title uses the medium font and the
            // description keeps the regular one.
            target.titleTypeface(titleTypeface)
            target.dimColor(R.color.black)
            target.drawShadow(false)
            target.cancelable(true)
            target.tintTarget(false)
            target.transparentTarget(false)
            target.targetRadius(60)
            TapTargetView.showFor(hostActivity, target)
            // Written immediately after showing, so the hint appears only on the first view
            // creation; apply saves asynchronously.
            preferences.value.prefs.edit().putBoolean(
                "showedHomeUseCase", true
            ).apply()

        }
        requireView().findViewById<ConstraintLayout>(R.id.layoutSwitch).setOnClickListener(
            MultiActionClickListener(this, 12)
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
