/*
 * Shows the installed apps on the shared list screen and asks the view model to load them once the
 * view exists. The load starts in a background coroutine but runs on the main thread.
 */
package com.norlerel.app.ui.profile.installedApps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.norlerel.R
import app.databinding.ListScreenBinding
import app.installedapps.InstalledAppsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstalledAppsFragment : BaseFragment<ListScreenBinding, InstalledAppsViewModel>() {
    /**
     * The JvmName renames the generated getter so that it does not clash with the getViewModel()
     * override, which returns this same delegate.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: InstalledAppsViewModel by viewModels()

    override fun getViewModel(): InstalledAppsViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.installed_apps_fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlobalScope.launch(Dispatchers.IO) {
            // the list is loaded on the main thread
            withContext(Dispatchers.Main) {
                viewModel.getInstalledApps()
            }
        }
    }
}
