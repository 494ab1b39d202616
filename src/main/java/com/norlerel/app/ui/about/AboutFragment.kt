package com.norlerel.app.ui.about

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.ScrollImageBinding
import app.scroll.ScrollViewModel
import com.norlerel.R

/**
 * About page (drawer item aboutToop): a static image page whose image click goes back.
 */
class AboutFragment : BaseFragment<ScrollImageBinding, ScrollViewModel>() {

    @get:JvmName("viewModelDelegate") private val viewModel: ScrollViewModel by viewModels()

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_about_toop
}
