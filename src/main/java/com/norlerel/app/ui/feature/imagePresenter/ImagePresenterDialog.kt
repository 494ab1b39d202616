/*
 * Presents a list of images starting at a chosen position, both received as navigation arguments.
 * onAttach copies them into the view model before onCreate and view creation run. onCreate
 * installs back handling, hides the activity's bottom navigation bar and sets a move
 * shared-element enter transition. The bar stays hidden while the fragment is attached and is
 * shown again in onDetach.
 */
package com.norlerel.app.ui.feature.imagePresenter

import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.children.MultiActionClickListener
import app.databinding.BaseItemBinding
import app.binding.BindingAdapters
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlerel.R
import com.norlerel.app.ui.main.MainActivity
import imagepresenter.ImagePresenterDialogArgs
import imagepresenter.ImagePresenterViewModel

class ImagePresenterDialog : BaseFragment<BaseItemBinding, ImagePresenterViewModel>() {


    val navArg: ImagePresenterDialogArgs by navArgs()

    private val imageViewModel: ImagePresenterViewModel by viewModels()

    override fun getViewModel() = imageViewModel
    override fun getLayoutId() = R.layout.dial_image_presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so back always navigates up in the nav graph. Registered with
        // this fragment as owner, it only receives presses while the fragment is started and is
        // removed on destroy.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // Paired with show in onDetach. The cast requires the host to be MainActivity and throws
        // otherwise.
        BindingAdapters.hide((activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView))

        sharedElementEnterTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.btnBack)
            .setOnClickListener(MultiActionClickListener(this, 8))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach precedes onCreate, so the images and start index are set before anything in the
        // view reads them; toList turns the argument array into a List.
        viewModel.images = navArg.images.toList()
        viewModel.index = navArg.position
    }

    override fun onDetach() {
        super.onDetach()
        BindingAdapters.show((activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView))
    }

    companion object {
        const val defaultValue = 0
    }
}
