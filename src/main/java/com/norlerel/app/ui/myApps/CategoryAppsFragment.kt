package com.norlerel.app.ui.myApps

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.UpdateSectionBinding
import app.ui.myapps.UpdateViewModel
import com.norlerel.R

/**
 * Apps page of [MyAppFragment]; its four buttons (bound in fragment_category_apps) open the
 * update, installed, bought and bookmarked app lists.
 */
class CategoryAppsFragment : BaseFragment<UpdateSectionBinding, UpdateViewModel>() {

    @get:JvmName("viewModelDelegate") private val viewModel: UpdateViewModel by viewModels()

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_category_apps
}
