/*
 * Binds one application row: it writes an ApplicationModel's icon, name, progress and download
 * state into the row's views and routes taps on two views to an AppActionListener. setVariable and
 * reported field changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and rewrites only the views whose mask matches.
 * invalidateAll, run by the constructor, sets the one bit that every mask contains, so the first
 * pass writes everything and attaches the listeners.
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

import com.norlerel.R;
import com.norlerel.domain.model.ApplicationModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import app.applist.AppActionListener;

import java.util.ArrayList;

public class AppItemBinding extends AppItemBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps the one view found by id, frmActions, to slot 9 of the array mapBindings fills; the
     * other slots come from the layout's binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.frmActions, 9);
    }

    public final View.OnClickListener mSecondaryClickListener;
    public final View.OnClickListener mPrimaryClickListener;

    /**
     * Pending-change bits: 0x1 application replaced or all its properties changed, 0x2 appAction
     * set, 0x8 and 0x10 application fields 8 and 7, 0x20 full invalidation. The -1 start value is
     * replaced by 0x20 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public AppItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once, before the superclass is built from them.
    private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's type and passed in the order the superclass constructor
        // expects; slot 0 is the root ConstraintLayout and slot 9 the frmActions frame.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (FrameLayout) bindings[9], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (ProgressBar) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);

        // Clears the binding tags mapBindings used to find each view; the root is then tagged with
        // this binding under R.id.dataBinding so the binding can be recovered from the view.
        this.imageIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 reaches the cancelDownload branch of onClick and id 1 the startDownload
        // branch; executeBindings attaches the first to imageIcon and the second to titleText.
        mPrimaryClickListener = new ClickListener(this, 2);
        mSecondaryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. Field id 0 marks 0x1, 8 marks 0x8 and 7
     * marks 0x10; false for any other id means the library requests no rebind for it.
     */
    private boolean onChangeApplication(ApplicationModel application, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }

            return true;
        }
        if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            ApplicationModel applicationModel = (ApplicationModel) variable;
            // Moves observation of local field 0 to the new model, so only the current model's
            // property changes reach onChangeApplication.
            updateRegistration(0, applicationModel);
            application = applicationModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            appAction = (AppActionListener) variable;
            synchronized (this) {
                // Bit 0x2 is in none of the masks executeBindings tests, so a new listener changes
                // no view; onClick reads appAction afresh on each tap.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (9 == variableId) {
            ArrayList permissions = (ArrayList) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeApplication((ApplicationModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A tap does nothing until both the listener and the model are set, and it passes
                // the package name of whatever model is bound at that moment.
                ApplicationModel applicationModel = application;
                AppActionListener appActionListener = appAction;
                boolean javaLangObjectNull = (appActionListener != null);
                if (javaLangObjectNull) {
                    boolean javaLangObjectNull2 = (applicationModel != null);
                    if (javaLangObjectNull2) {
                        appActionListener.startDownload(applicationModel.getPackageName());
                    }
                }
                break;
            }
            case 2: {
                ApplicationModel applicationModel = application;
                AppActionListener appActionListener = appAction;
                boolean javaLangObjectNull = (appActionListener != null);
                if (javaLangObjectNull) {
                    boolean javaLangObjectNull2 = (applicationModel != null);
                    if (javaLangObjectNull2) {
                        appActionListener.cancelDownload(applicationModel.getPackageName());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Swapping the bits out under the lock means changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplicationModel application = this.application;
        // 0x39 is 0x1, 0x8, 0x10 and 0x20, so a change to appAction alone (0x2) skips all view
        // work.
        long applicationDirtyFlags = dirtyFlags & 0x39L;
        String applicationIcon = null;
        boolean progressIndeterminate;
        String applicationName;
        int applicationTotalProgress;
        String applicationMbProgress;
        int applicationProgress;
        boolean applicationAppIsInstalled;
        boolean applicationOnPending;
        boolean applicationOnDownloading;

        if (applicationDirtyFlags != 0) {
            if (application != null) {
                applicationOnDownloading = application.getOnDownloading();
                applicationOnPending = application.getOnPending();
                applicationAppIsInstalled = application.getAppIsInstalled();
            } else {
                applicationOnDownloading = false;
                applicationOnPending = false;
                applicationAppIsInstalled = false;
            }
            if (applicationDirtyFlags != 0) {
                // Bits from 0x40 upward only record which branch was taken; every later test masks
                // with 0x39, 0x29, 0x21 or 0x20, none of which include them, so they change no
                // output.
                dirtyFlags |= applicationOnDownloading ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= applicationOnPending ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= applicationOnPending ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= applicationAppIsInstalled ? 0x20000L : 0x10000L;
            }
            progressIndeterminate = (dirtyFlags & 0x29L) != 0 ? applicationOnPending : false;

            // Icon, text and progress values are read only for a new model or a full pass (mask
            // 0x21); a field 7 or 8 change leaves them as last written.
            if ((dirtyFlags & 0x21L) != 0) {
                long applicationRawProgress;
                if (application != null) {
                    applicationIcon = application.getIcon();
                    applicationName = application.getName();
                    applicationMbProgress = application.getMbProgress();
                    // Progress goes through its decimal string back to an int, e.g. 4200 becomes
                    // "4200" and then 4200; a value outside int range would make Integer.valueOf
                    // throw NumberFormatException.
                    applicationRawProgress = application.getProgress();
                    applicationTotalProgress = application.getTotalProgress();
                } else {
                    applicationRawProgress = 0L;
                    applicationName = null;
                    applicationMbProgress = null;
                    applicationTotalProgress = 0;
                }
                // read String.valueOf(application.progress)
                applicationProgress = ViewDataBinding.safeUnbox(Integer.valueOf(String.valueOf(applicationRawProgress)));
            } else {
                applicationName = null;
                applicationMbProgress = null;
                applicationTotalProgress = 0;
                applicationProgress = 0;
            }
        } else {
            applicationName = null;
            applicationMbProgress = null;
            applicationTotalProgress = 0;
            progressIndeterminate = false;
            applicationProgress = 0;
            applicationOnDownloading = false;
            applicationOnPending = false;
            applicationAppIsInstalled = false;
        }

        long visibilityDirtyFlags = dirtyFlags & 0x39L;
        boolean installedOrPending;
        int hiddenWhileBusyVisibility;
        int downloadingOrPendingVisibility;
        int busyVisibility;
        if (visibilityDirtyFlags != 0) {
            // The two later flags hold the same value. Worked case, installed and idle:
            // installedOrPending is true and the others false, so imageIcon, progressBar and
            // textTwo are GONE while subtitleText and textOne stay VISIBLE.
            installedOrPending = applicationAppIsInstalled || applicationOnPending;
            boolean downloadingOrPending = applicationOnDownloading || applicationOnPending;
            boolean pendingOrDownloading = applicationOnPending || applicationOnDownloading;
            if (visibilityDirtyFlags != 0) {
                dirtyFlags |= installedOrPending ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= downloadingOrPending ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (pendingOrDownloading) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            hiddenWhileBusyVisibility = !pendingOrDownloading ? View.VISIBLE : View.GONE;
            downloadingOrPendingVisibility = downloadingOrPending ? View.VISIBLE : View.GONE;
            busyVisibility = pendingOrDownloading ? View.VISIBLE : View.GONE;
        } else {
            downloadingOrPendingVisibility = 0;
            busyVisibility = 0;
            hiddenWhileBusyVisibility = 0;
            installedOrPending = false;
        }

        long actionDirtyFlags = dirtyFlags & 0x39L;
        int actionVisibility;
        if (actionDirtyFlags != 0) {
            // From here applicationOnDownloading means installed, pending or downloading, after
            // the visibility values above were computed from its real value; any of those three
            // makes titleText INVISIBLE, keeping its space.
            if (installedOrPending) {
                applicationOnDownloading = true;
            }
            if (actionDirtyFlags != 0) {
                dirtyFlags |= applicationOnDownloading ? 0x200L : 0x100L;
            }
            actionVisibility = applicationOnDownloading ? View.INVISIBLE : View.VISIBLE;
        } else {
            actionVisibility = 0;
        }

        // Listeners are attached only on a full pass; they are final and read the current model
        // when tapped, so they never need rebinding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageIcon.setOnClickListener(mPrimaryClickListener);
            this.titleText.setOnClickListener(mSecondaryClickListener);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.imageIcon.setVisibility(busyVisibility);
            this.titleText.setVisibility(actionVisibility);
            this.subtitleText.setVisibility(hiddenWhileBusyVisibility);
            this.progressBar.setVisibility(busyVisibility);
            this.textOne.setVisibility(hiddenWhileBusyVisibility);
            this.textTwo.setVisibility(downloadingOrPendingVisibility);
        }
        // setMax runs before setProgress because ProgressBar clamps progress to its current max;
        // the other order could cut a new progress down to an old, smaller max.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.loadImage(this.imageView, applicationIcon);
            this.progressBar.setMax(applicationTotalProgress);
            this.progressBar.setProgress(applicationProgress);
            TextViewBindingAdapter.setText(this.textTwo, applicationMbProgress);
            TextViewBindingAdapter.setText(this.textThree, applicationName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.progressBar.setIndeterminate(progressIndeterminate);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x20 lies in every mask executeBindings tests, so it alone
            // forces every view and both listeners to be written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
