package com.norlerel.app.ui.appDetail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.norlerel.R;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.domain.model.Bookmark;
import com.norlerel.services.download.DownloadService;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.databinding.AppDetailBinding4;
import app.detail.AppDetailClickListener;
import app.detail.AppDetailFragmentArgs;
import app.detail.AppDetailViewModel;
import app.detail.ApplicationDetailCoroutine;
import app.detail.OnClickHandler;
import app.detail.PostErrorAction;
import app.detail.ReportErrorHandler;

/**
 * Detail screen of one app (fragment_app_detail): loads the detail of the "packageName"
 * argument; install/open, cancel download and the description toggle are wired here, the other
 * clicks through AppDetailBinding4.
 */
public final class AppDetailFragment extends BaseFragment<AppDetailBinding4, AppDetailViewModel> {

    @Override
    public AppDetailViewModel getViewModel() {
        return new ViewModelProvider(this).get(AppDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_detail;
    }

    public final View getFrmInstallApp() {
        return requireView().findViewById(R.id.frmInstallApp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDetailFragmentArgs args = AppDetailFragmentArgs.fromBundle(requireArguments());
        AppDetailViewModel viewModel = getViewModel();
        // No connection and errors both end in detailState, which ResultObserver2 kind 3 reads.
        viewModel.executeUseCaseWithConnectionCheck(
                new ApplicationDetailCoroutine(viewModel, args.getPackageName(), null),
                new PostErrorAction(viewModel), new ReportErrorHandler(viewModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Install when a newer version is offered, otherwise open the installed app.
        getFrmInstallApp().setOnClickListener(new OnClickHandler(this, this, 0));
        view.findViewById(R.id.btnCancel).setOnClickListener(new AppDetailClickListener(this, 0));
        view.findViewById(R.id.imgMoreAboutApp).setOnClickListener(
                new OnClickHandler(this.viewDataBinding.descriptionText, view.findViewById(R.id.imgMoreAboutApp), 3));
        // The favourite sheet hands back the ids left selected there ("[parent, c1]") on this entry.
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (entry != null) {
            entry.getSavedStateHandle().<String>getLiveData("bookmark").observe(getViewLifecycleOwner(), this::onBookmarksChosen);
        }
    }

    /**
     * Shows the favourite sheet's choice as the video detail does: the app is bookmarked for me when
     * "parent" is among the ids, and the detail's bookmarks become the chosen ids, so a choice of a
     * child alone shows the app bookmarked too.
     */
    public final void onBookmarksChosen(String ids) {
        AppDetail<Object> detail = getViewModel().detailHolder.getValue();
        if (detail == null || ids == null || ids.isEmpty()) return;
        List<String> chosen = new ArrayList<>();
        for (String id : ids.replace("[", "").replace("]", "").replace(" ", "").split(",")) {
            if (!id.isEmpty()) chosen.add(id);
        }
        detail.getBookmarks().removeIf(bookmark -> !chosen.contains(bookmark.getId()));
        for (String id : chosen) {
            if (detail.getBookmarks().stream().noneMatch(bookmark -> bookmark.getId().equals(id))) {
                detail.getBookmarks().add(new Bookmark(new ArrayList<>(), "", "", "", id, "", new ArrayList<>(), false));
            }
        }
        detail.setBookmark(chosen.contains("parent"));
        detail.setBookmarked(chosen.contains("parent"));
    }

    /** The shown app, when it is the given package. */
    private AppDetail<Object> shown(String packageName) {
        AppDetail<Object> detail = getViewModel().detailHolder.getValue();
        return detail != null && detail.getPackageName().equals(packageName) ? detail : null;
    }

    /** Queued: the download row shows as pending until the first progress. */
    @Override
    public void onDownloadStarted(String packageName) {
        AppDetail<Object> detail = shown(packageName);
        if (detail == null) return;
        detail.setOnPending(true);
        detail.setOnDownloading(true);
    }

    /**
     * Bytes so far: the bar and its percent text. The binding sets the bar's max and the text only
     * on a full rebind, so they are set here as the list screens set theirs.
     */
    @Override
    public void onDownloadProgress(DownloadService.DownloadProgressModel progress) {
        AppDetail<Object> detail = shown(progress.getPackageName());
        if (detail == null) return;
        detail.setOnPending(false);
        detail.setTotalProgress(progress.getTotalBytes());
        this.viewDataBinding.progressMain.setMax(progress.getTotalBytes());
        detail.setProgress(progress.getSoFarBytes());
        detail.setOnDownloading(true);
        this.viewDataBinding.titleText.setText(detail.getDownloadPercent("در حال آماده سازی.."));
    }

    /** Cancelled or finished: the download row hides. */
    @Override
    public void onDownloadStopped(String packageName) {
        AppDetail<Object> detail = shown(packageName);
        if (detail == null) return;
        detail.setOnPending(false);
        detail.setOnDownloading(false);
        detail.setProgress(-2L);
        this.viewDataBinding.titleText.setText(detail.getDownloadPercent("در حال آماده سازی.."));
    }

    /** Failed or paused: as stopped. */
    @Override
    public void onDownloadError(String packageName) {
        onDownloadStopped(packageName);
    }

    /**
     * Starts the download of the shown app.
     */
    public final void onInstallClicked(View view) {
        new AppDetailClickListener(this, 1).onClick(view);
    }

    /**
     * Cancel button: stops the download of the shown app.
     */
    public final void onViewClicked(View view) {
        AppDetail detail = getViewModel().detailHolder.getValue();
        if (detail != null && this.downloadService != null) {
            this.downloadService.cancelDownload(detail.getPackageName());
        }
    }
}
