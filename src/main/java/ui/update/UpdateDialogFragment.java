/*
 * Shows an update prompt for the given NorleRelInfo and shows a download service's progress in it.
 * The view model comes lazily from this fragment's own store, and a CacheStore is resolved lazily
 * through Koin. In onStart the fragment binds the download service. On connection it hands the
 * service its downloadListener and keeps the service, whose callbacks then toggle the progress bar
 * and the install button. onStop unbinds, and onDestroyView clears the view cache so lookups stay
 * tied to the current view.
 */
package ui.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.base.BaseDialogFragment;
import app.base.BaseViewModel;
import app.jalbelor.ClickListener;
import app.binding.BindingAdapters;
import app.children.MultiActionClickListener;
import app.download.DownloadController;

import com.norlerel.R;
import com.norlerel.services.download.DownloadService;

import data.model.NorleRelInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class UpdateDialogFragment extends BaseDialogFragment {
    /**
     * Resolved on the first getValue; ViewModelLazy keeps that instance for later calls.
     */
    public final Lazy viewModel;
    public final Lazy appSettings;
    public NorleRelInfo updateInfo;
    /**
     * Set only when the bound service connects; requireService reads it and throws while it is
     * still null.
     */
    public DownloadService service;
    public static final int NO_FLAGS = 0;
    public final ServiceConnection serviceConnection;
    /**
     * Maps view ids to views found under the current root; onDestroyView and clearViewCache empty
     * it so a recreated view does not get the old views back.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Given to the service on connection; its callbacks reach views only through
     * findViewByIdCached.
     */
    public DownloadController downloadListener;
    /**
     * Guards against binding twice across onStart calls and against unbinding when nothing is
     * bound.
     */
    private boolean bound;

    public UpdateDialogFragment(NorleRelInfo updateInfo) {
        this.updateInfo = updateInfo;
        // The fragment acts as its own owner, so both the store and the factory below come from
        // this fragment, not its activity.
        final Function0 ownerProducer = new FragmentOwnerProducer(this);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(UpdateViewModel.class);
        final Function0 storeProducer = new ViewModelStoreProducer(ownerProducer);
        final Function0 factoryProducer = new ViewModelFactoryProducer(ownerProducer, this);
        this.viewModel = new ViewModelLazy<UpdateViewModel>(viewModelClass, storeProducer, factoryProducer);
        // SYNCHRONIZED means concurrent first accesses compute the CacheStore only once.
        this.appSettings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazy(this, null, null));
        this.downloadListener = new DownloadController() {
            @Override
            public void startDownload(final DownloadService.DownloadProgressModel downloadProgressModel) {
                Intrinsics.checkNotNullParameter(downloadProgressModel, "downloadProgressModel");
                // Skips the update when the view is gone or lacks the bar; e.g. a callback after
                // onDestroyView finds no root and does nothing.
                if (UpdateDialogFragment.this.findViewByIdCached(R.id.progressDownload) != null) {
                    ((ProgressBar) UpdateDialogFragment.this.findViewByIdCached(R.id.progressDownload)).setMax(downloadProgressModel.getTotalBytes());
                    ((ProgressBar) UpdateDialogFragment.this.findViewByIdCached(R.id.progressDownload)).setProgress(downloadProgressModel.getSoFarBytes());
                    // Once progress starts, the bar takes the install button's place.
                    BindingAdapters.show((android.view.View)UpdateDialogFragment.this.findViewByIdCached(R.id.progressDownload));
                    BindingAdapters.hide((android.view.View)UpdateDialogFragment.this.findViewByIdCached(R.id.btnInstall));
                }
            }
            
            @Override
            public void cancelNotification(final String packageName) {
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // Cancelling the notification closes the whole dialog.
                UpdateDialogFragment.this.dismiss();
            }
            
            @Override
            public void removeDownload(final String packageName) {
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // Only the button label changes here; the visibility of the bar and the button is
                // left as it was.
                if (UpdateDialogFragment.this.findViewByIdCached(R.id.btnInstall) != null) {
                    ((TextView) UpdateDialogFragment.this.findViewByIdCached(R.id.btnInstall))
                            .setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc");
                }
            }
            
            @Override
            public void pauseDownload(final String packageName) {
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // Puts the install button back in place of the progress bar, the reverse of
                // startDownload.
                if (UpdateDialogFragment.this.findViewByIdCached(R.id.btnInstall) != null) {
                    ((TextView) UpdateDialogFragment.this.findViewByIdCached(R.id.btnInstall))
                            .setText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
                    BindingAdapters.hide((android.view.View)UpdateDialogFragment.this.findViewByIdCached(R.id.progressDownload));
                    BindingAdapters.show((android.view.View)UpdateDialogFragment.this.findViewByIdCached(R.id.btnInstall));
                }
            }
        };
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
                Intrinsics.checkNotNullParameter(componentName, "className");
                Intrinsics.checkNotNullParameter(binder, "service");
                // The cast requires the binder to be a DownloadBinder; any other binder fails with
                // ClassCastException.
                final DownloadService.DownloadBinder downloadBinder = (DownloadService.DownloadBinder)binder;
                final DownloadController getDownloadData = UpdateDialogFragment.this.downloadListener;
                Intrinsics.checkNotNullParameter(getDownloadData, "getDownloadData");
                // With the listener registered, the service can report progress into this dialog.
                downloadBinder.getService().setDownloadData(getDownloadData);
                final DownloadService downloadService = downloadBinder.getService();
                Intrinsics.checkNotNullParameter(downloadService, "<set-?>");
                // From here on requireService succeeds.
                UpdateDialogFragment.this.service = downloadService;
                String.valueOf(UpdateDialogFragment.this.requireService().progress.getSoFarBytes());
            }
            
            @Override
            public void onServiceDisconnected(final ComponentName componentName) {
                Intrinsics.checkNotNullParameter(componentName, "arg0");
            }
        };
    }
    
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Bound on every start (the view exists by then) and released at stop.
        if (!this.bound && this.getView() != null) {
            // BIND_AUTO_CREATE creates the service if it is not running.
            this.requireActivity().bindService(new Intent(this.requireContext(), DownloadService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
            this.bound = true;
        }
    }
    
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
    
    @Override
    public BaseViewModel getViewModel() {
        // The first call here creates or fetches the UpdateViewModel from this fragment's store.
        return (BaseViewModel)this.viewModel.getValue();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.dial_update;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The later button gets its listener before the force-update check, so it keeps that
        // listener even when hidden.
        this.findViewByIdCached(R.id.btnLater).setOnClickListener(new MultiActionClickListener(this, 10));
        // A forced update hides the later button, so of the two only install stays visible.
        if (this.updateInfo.getHasForceUpdate()) {
            BindingAdapters.hide(this.findViewByIdCached(R.id.btnLater));
        }
        ((TextView)this.findViewByIdCached(R.id.txtLastUpdateVersion)).setText("  \u0646\u0633\u062e\u0647 " + this.updateInfo.getVersion() + " \u0628\u0631\u0627\u06cc \u0627\u067e\u062f\u06cc\u062a \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u06a9\u0631\u062f \u0628\u0647\u062a\u0631 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u067e\u062f\u06cc\u062a \u06a9\u0646\u06cc\u062f");
        // Install is wired last, after the version text has been filled from updateInfo.
        this.findViewByIdCached(R.id.btnInstall).setOnClickListener(new ClickListener(this, 6));
    }
    
    // Looks a view up once and keeps it by id until the cache is cleared.
    public View findViewByIdCached(int id) {
        final Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // A miss with no root view or no matching child returns null without caching, so a later
        // call searches again.
        if (view == null) {
            final View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
    
    public final DownloadService requireService() {
        final DownloadService service = this.service;
        // Intrinsics raises an uninitialized-property error naming mService; the throw null after
        // it only satisfies the compiler.
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mService");
            throw null;
        }
        return service;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views from the destroyed hierarchy must not be returned once a new view is created.
        this.viewCache.clear();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag first lets the next onStart bind again.
        if (this.bound) {
            this.bound = false;
            this.requireContext().unbindService(this.serviceConnection);
        }
    }
}
