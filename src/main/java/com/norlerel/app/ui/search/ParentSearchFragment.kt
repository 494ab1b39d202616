/*
 * Shows search suggestions and keeps their rows in step with download events. Each download
 * callback finds the matching entry in viewModel.applications by package name and changes its
 * pending, downloading and progress fields. It then refreshes that entry's row in
 * suggestionRecycler, either by writing to the visible views, by posting a runnable or by calling
 * notifyItemChanged. suggestionRecycler stays null until onViewCreated, and events before that
 * change only the model. The soft keyboard is forced open when the view is created and hidden
 * again in onPause.
 */
package com.norlerel.app.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.search.SearchFocusRunnable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.airbnb.lottie.LottieAnimationView
import com.norlerel.R
import com.norlerel.services.download.DownloadService
import app.databinding.ToolbarBindingBase
import app.search.PendingRowRefresh
import app.home.VerticalAppAdapter
import app.ui.dispatch.MultiTaskRunnable
import app.search.AppListAdapter
import app.search.PackageDownloadController
import app.search.SearchEditorActionListener
import app.search.SearchStateViewModel
import app.search.SearchViewModel

class ParentSearchFragment : BaseFragment<ToolbarBindingBase, SearchViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultValue = 0
    }

    /**
     * Set in onViewCreated. Every row update checks it for null, so download events that arrive
     * earlier skip the view work.
     */
    var suggestionRecycler: RecyclerView? = null

    /** The results list, under the name the row-refresh runnable reads it by. */
    var recyclerView: RecyclerView?
        get() = suggestionRecycler
        set(value) {
            suggestionRecycler = value
        }


    /**
     * Fragment-scoped instance, which getViewModel hands to the base class.
     */
    private val searchViewModel: SearchViewModel by viewModels()

    override fun getViewModel() = searchViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_parent_search
    }


    /**
     * If no application has the event's package name, nothing happens. After onDownloadStarted
     * both flags are true, so the test is true and the first progress event clears onPending while
     * keeping onDownloading.
     */
    override fun onDownloadProgress(progressModel: DownloadService.DownloadProgressModel) {
        val item = viewModel.applications.value?.firstOrNull { it.packageName == progressModel.packageName }
        item?.let { i ->
            if (!i.onDownloading || i.onPending) {
                i.onPending = false
                i.onDownloading = true
            }
            i.progress = progressModel.soFarBytes.toLong()
            i.totalProgress = progressModel.totalBytes

            // The index in the applications list is used as the adapter position of the row.
            val pos = viewModel.applications.value!!.indexOf(i)

            suggestionRecycler?.apply {
                // Returns null for rows that are not currently laid out, and then only the model
                // is updated.
                val viewHolder = findViewHolderForAdapterPosition(pos)
                viewHolder?.itemView?.apply {
                    findViewById<TextView>(R.id.txtDownloadPercent)?.text = i.mbProgress
                    findViewById<ProgressBar>(R.id.progressBarDownload)?.let { prog ->
                        prog.max = progressModel.totalBytes
                        prog.progress = progressModel.soFarBytes
                        prog.isIndeterminate = false
                    }
                }
            }
        }
    }

    /**
     * Clears both flags and sets the same progress value as onDownloadStopped. The row refresh is
     * posted to the recycler's queue, and only when an adapter is attached.
     */
    override fun onDownloadError(packageName: String) {
        viewModel.applications.value?.firstOrNull { it.packageName == packageName }?.let { application ->
            application.apply {
                this.onPending = false
                this.onDownloading = false
                this.progress = -2L
                suggestionRecycler?.apply {
                    if (adapter != null){
                        post(MultiTaskRunnable(this@ParentSearchFragment,application, 13))
                    }
                }
            }
        }
    }
    /**
     * Resets the model as onDownloadError does. The refresh is posted only when the view holds a
     * recyclerItems list with an adapter, and it is posted to suggestionRecycler.
     */
    override fun onDownloadStopped(packageName: String) {
        viewModel.applications.value?.firstOrNull { it.packageName == packageName }?.let { applicationModel ->
            applicationModel.apply {
                this.onPending = false
                this.onDownloading = false
                this.progress = -2L

                view?.findViewById<RecyclerView>(R.id.recyclerItems)?.let { recycler ->
                    if (recycler.adapter != null){
                        suggestionRecycler!!.post(PendingRowRefresh(this@ParentSearchFragment,packageName,applicationModel))
                    }
                }
            }
        }
    }

    /**
     * Sets both flags to true, which onDownloadProgress later narrows to downloading only.
     * notifyItemChanged rebinds the row at the entry's list index.
     */
    override fun onDownloadStarted(packageName: String) {
        viewModel.applications.value?.firstOrNull { it.packageName == packageName }?.let { applicationModel ->
            applicationModel.apply {
                onPending = true
                onDownloading = true

                suggestionRecycler?.apply {
                    if (adapter != null){
                        (adapter as AppListAdapter).notifyItemChanged(viewModel.applications.value!!.indexOf(applicationModel))
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Installed at attach, so download events reach this fragment before its view exists.
        viewModel.downloadCallback = PackageDownloadController(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Replaced with the download service's queued names on every resume. With no service,
        // categories becomes null and no row is notified.
        viewModel.categories = downloadService?.getQueuedPackageNames()
        viewModel.categories?.value?.forEach { packageName ->
            suggestionRecycler?.apply {
                if (adapter != null) {
                    (suggestionRecycler?.adapter as VerticalAppAdapter).notifyPackageChanged(packageName)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stateViewModel = ViewModelProvider(requireActivity()).get(SearchStateViewModel::class.java)

        requireView().findViewById<LottieAnimationView>(R.id.lottiNoItem).setPadding(-190, -190, -190, -190)

        requireView().findViewById<EditText>(R.id.edtTxtSearch).apply {
            // Focus is posted so it runs after the current view setup has finished.
            post(SearchFocusRunnable(this@ParentSearchFragment))
        }

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard open. onPause hides it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)

        suggestionRecycler = view.findViewById(R.id.recyclerSearchSuggestion)

        // The listener is given this fragment to handle the search field's editor action.
        requireView().findViewById<EditText>(R.id.edtTxtSearch).setOnEditorActionListener(SearchEditorActionListener(this))
    }


    override fun onPause() {
        super.onPause()

        // The keyboard is hidden through the search field's window token, and only when the field
        // is present.
        if (view?.findViewById<EditText>(R.id.edtTxtSearch) != null){
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                requireView().findViewById<EditText>(R.id.edtTxtSearch).windowToken, 0)
        }

    }
}
