/*
 * Binds an AppDetail and an AppActionListener to the app detail views, showing icon, name, size
 * text and download progress, and switching several views between an idle layout and a busy
 * layout. setVariable and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks are
 * hit, and pushes them to the views. mDirtyFlags is the state all these methods share, and every
 * access to it is under the instance lock. Clicks on the icon and name come back through onClick,
 * which reads the current fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.applist.AppActionListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickListener;

import com.norlerel.R;
import com.norlerel.domain.model.AppDetail;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 appDetail object or variable, 0x2 viewModel, 0x8 appDetail property 7, 0x10
 * property 10, 0x20 invalidateAll. Masks: 0x21 is for whole-object data, 0x29 adds property 7 for
 * visibility and the indeterminate state, 0x31 adds property 10 for progress. Bits from 0x40 up
 * only record branches.
 */
public class AppDetailBinding2 extends AppDetailBinding implements ClickListener.ClickHandler {
    /**
     * Observed through local field slot 0. It may be null, and bindings then fall back to null
     * text, false states and zero progress.
     */
    public AppDetail mAppDetail;
    /**
     * When null, every click in onClick does nothing.
     */
    public AppActionListener mViewModel;

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * mapBindings still collects them for the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The constructor's invalidateAll replaces this all-ones start value with only the
     * full-refresh bit before any bind runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * ClickListener id 2 routes this listener to onClick case 2, which calls cancelDownload.
     */
    public final View.OnClickListener mAndroidViewViewOnClickListenerUninstallKtx;

    /**
     * ClickListener id 1 routes this listener to onClick case 1, which calls startDownload.
     */
    public final View.OnClickListener mAndroidViewViewOnClickListenerInstallKtx;

    static {
        sViewsWithIds.put(R.id.frmActions, 8);
    }

    public AppDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 through 8, the highest being frmActions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AppDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing mAppDetail. The casts fix which
        // bindings index is which view, so the layout and these indices must change together.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[6], (TextView) bindings[5],
                (FrameLayout) bindings[8], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // The layout's binding tags were only needed by mapBindings to find these views, so they
        // are cleared here.
        this.imgAppIcon.setTag(null);
        this.txtAppName.setTag(null);
        this.imgShare.setTag(null);
        this.layoutContent.setTag(null);
        this.progressBar.setTag(null);
        this.txtVersion.setTag(null);
        this.txtSize.setTag(null);
        this.txtDeveloper.setTag(null);
        // Stores the binding on the root so it can later be found from that view.
        root.setTag(R.id.dataBinding, this);
        this.mAndroidViewViewOnClickListenerUninstallKtx = new ClickListener(this, 2);
        this.mAndroidViewViewOnClickListenerInstallKtx = new ClickListener(this, 1);
        // Schedules the first full bind; without it nothing is shown until a variable is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the AppDetail, is registered, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppDetail((AppDetail) object, fieldId);
        }
        return false;
    }

    /**
     * Property 7 affects only visibility and the indeterminate state (bit 0x8) and property 10 only
     * progress (bit 0x10). For
     * example, a change to property 10 reruns only setProgress, through the 0x31 mask.
     */
    private boolean onChangeAppDetail(AppDetail appDetail, int fieldId) {
        // Returning true tells the base class a rebind is needed. Any other property id of
        // AppDetail is ignored.
        switch (fieldId) {
            // BR._all
            case 0: {
                // The lock keeps this OR from racing with executeBindings, which reads and clears
                // the flags under the same lock.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 7: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 10: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is appDetail, 1 is viewModel, 9 is apps
        if (6 == variableId) {
            AppDetail appDetail = (AppDetail) variable;
            // Registering at slot 0 swaps the observed object, so the previous detail's property
            // changes stop reaching onChangeAppDetail. A null argument only drops the observation.
            updateRegistration(0, appDetail);
            this.mAppDetail = appDetail;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            // requestRebind schedules executeBindings instead of running it now, so several
            // setVariable calls fold into one pass.
            requestRebind();
        } else if (1 == variableId) {
            this.mViewModel = (AppActionListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (9 == variableId) {
            // the apps variable is accepted but not bound
            ArrayList apps = (ArrayList) variable;
        } else {
            // Unknown ids report false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Both fields are copied to locals once, so the null checks and the call see the
                // same objects.
                AppDetail appDetail = mAppDetail;
                AppActionListener viewModel = mViewModel;
                if (viewModel != null && appDetail != null) {
                    viewModel.startDownload(appDetail.getPackageName());
                }
                break;
            }
            case 2: {
                AppDetail appDetail = mAppDetail;
                AppActionListener viewModel = mViewModel;
                if (viewModel != null && appDetail != null) {
                    viewModel.cancelDownload(appDetail.getPackageName());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppDetail appDetail = mAppDetail;
        String appDetailIcon = null;
        boolean appDetailOnPending;
        boolean progressIndeterminate;
        String appDetailName;
        String appDetailMbProgress;
        int appDetailTotalProgress;
        int appDetailProgress;
        // 0x39 is the union of the three data masks. If none is hit, every derived value takes its
        // default, and only the listener bit 0x20 can still act.
        if ((dirtyFlags & 0x39L) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                if (appDetail != null) {
                    appDetailOnPending = appDetail.getOnPending();
                } else {
                    appDetailOnPending = false;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= appDetailOnPending ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x29L) != 0L) {
                    if (appDetailOnPending) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x29L) != 0L) {
                    progressIndeterminate = appDetailOnPending;
                } else {
                    progressIndeterminate = false;
                }
            } else {
                appDetailOnPending = false;
                progressIndeterminate = false;
            }
            // Icon, name, size text and total are read only on whole-object changes. With a null
            // detail they become null or zero, which clears the views.
            if ((dirtyFlags & 0x21L) != 0L && appDetail != null) {
                appDetailIcon = appDetail.getIcon();
                appDetailName = appDetail.getName();
                appDetailMbProgress = appDetail.getMbProgress();
                appDetailTotalProgress = appDetail.getTotalProgress();
            } else {
                appDetailName = null;
                appDetailMbProgress = null;
                appDetailTotalProgress = 0;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                // The progress goes through its decimal string to an Integer, so it must fit the
                // int range or Integer.valueOf throws NumberFormatException. A null detail gives
                // 0.
                appDetailProgress = ViewDataBinding.safeUnbox(
                        Integer.valueOf(String.valueOf(appDetail != null ? appDetail.getProgress() : 0L)));
            } else {
                appDetailProgress = 0;
            }
        } else {
            appDetailName = null;
            appDetailMbProgress = null;
            appDetailOnPending = false;
            progressIndeterminate = false;
            appDetailTotalProgress = 0;
            appDetailProgress = 0;
        }
        boolean appDetailOnDownloading;
        // getOnDownloading is read only when branch bit 0x4000 was set, which happens only when
        // the detail is not pending under the 0x29 mask. In every other case it stays false.
        if ((dirtyFlags & 0x4000L) != 0L && appDetail != null) {
            appDetailOnDownloading = appDetail.getOnDownloading();
        } else {
            appDetailOnDownloading = false;
        }
        long visibilityFlags = dirtyFlags & 0x29L;
        int invisibleWhileBusy;
        int visibleWhileBusy;
        int goneWhileBusy;
        if (visibilityFlags != 0L) {
            // a pending download counts as downloading
            if (appDetailOnPending) {
                // Forcing this true makes a pending detail take the busy branch even when it is
                // not downloading.
                appDetailOnDownloading = true;
            }
            if (visibilityFlags != 0L) {
                if (appDetailOnDownloading) {
                    dirtyFlags |= 0x80L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                }
            }
            // Example: when busy, the icon is VISIBLE, the name INVISIBLE, the bar VISIBLE, the
            // version GONE and the size VISIBLE. When idle, the icon is GONE, the name VISIBLE,
            // the bar GONE, the version VISIBLE and the size GONE.
            invisibleWhileBusy = appDetailOnDownloading ? View.INVISIBLE : View.VISIBLE;
            visibleWhileBusy = appDetailOnDownloading ? View.VISIBLE : View.GONE;
            goneWhileBusy = appDetailOnDownloading ? View.GONE : View.VISIBLE;
        } else {
            goneWhileBusy = 0;
            invisibleWhileBusy = 0;
            visibleWhileBusy = 0;
        }
        // 0x20 is set only by invalidateAll, so the listeners are attached only on full refreshes.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.imgAppIcon.setOnClickListener(mAndroidViewViewOnClickListenerUninstallKtx);
            this.txtAppName.setOnClickListener(mAndroidViewViewOnClickListenerInstallKtx);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.imgAppIcon.setVisibility(visibleWhileBusy);
            this.txtAppName.setVisibility(invisibleWhileBusy);
            this.progressBar.setVisibility(visibleWhileBusy);
            // Indeterminate equals the pending state, so the bar spins exactly while the detail is
            // pending.
            this.progressBar.setIndeterminate(progressIndeterminate);
            this.txtVersion.setVisibility(goneWhileBusy);
            this.txtSize.setVisibility(visibleWhileBusy);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            BindingAdapters.loadImage(this.imgShare, appDetailIcon);
            // Max is set in this block, before setProgress below, so a new total is already in
            // place when progress is applied in the same pass.
            this.progressBar.setMax(appDetailTotalProgress);
            TextViewBindingAdapter.setText(this.txtSize, appDetailMbProgress);
            TextViewBindingAdapter.setText(this.txtDeveloper, appDetailName);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.progressBar.setProgress(appDetailProgress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Branch bits live only in the local copy inside executeBindings and never reach this
            // field, so this is true only while a real change is queued.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x20 is part of every mask, so it alone refreshes
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
