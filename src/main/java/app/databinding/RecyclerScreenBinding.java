/*
 * Binds an app-update list screen to a NeedUpdateViewModel. Any dirty bit makes executeBindings()
 * read the view model's packageNames and updateApps LiveData and its appDataSource, re-register
 * both LiveData, and build a new UpdateAppAdapter when the app list has a value. The icon carries
 * the one ClickListener, and its click navigates up without consulting the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;

import java.util.List;

import app.callback.ClickListener;
import app.applist.AppActionListener;
import androidx.navigation.Navigation;
import app.profile.needupdate.NeedUpdateViewModel;
import app.profile.needupdate.UpdateAppAdapter;

public class RecyclerScreenBinding extends ListScreenBinding implements ClickListener.ClickHandler {
    /**
     * Slot 1. It carries setOnRetry, whose click navigates up.
     */
    public final AppCompatImageView icon;
    public NeedUpdateViewModel viewModel;
    public final View.OnClickListener setOnRetry;
    /**
     * Bits: 0x1 package names, 0x2 app list, 0x4 view model, 0x8 full invalidate with the
     * listener.
     */
    public long dirtyFlags;

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 matches registration ids 0 and 1 in executeBindings(). Slots 3, 1, 2 and 4 follow
        // the superclass order of appbar, icon, recycler view and toolbar.
        super(bindingComponent, view, 2, (AppBarLayout) bindings[3], (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (Toolbar) bindings[4]);
        this.icon = (AppCompatImageView) bindings[1];
        this.dirtyFlags = -1;
        ((AppCompatImageView) icon).setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((RecyclerView) recyclerView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.setOnRetry = new ClickListener(this, 1);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.appbar, 3);
        VIEW_ID_MAP.put(R.id.toolbar, 4);
    }

    /**
     * Ignores sourceId and runs even with no view model. Each findNavController() call throws
     * IllegalStateException when the view has no NavController; only the third result is used, to
     * navigate up.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        Navigation.findNavController(view);
        Navigation.findNavController(view);
        Navigation.findNavController(view).navigateUp();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List lifecycleOwnerPackageNamesLiveDataValue = null;
        List lifecycleOwnerUpdateAppsLiveDataValue = null;
        AppActionListener lifecycleOwnerAppDataSource = null;
        NeedUpdateViewModel lifecycleOwner = (NeedUpdateViewModel) this.viewModel;
        LiveData lifecycleOwnerPackageNames = null;
        LiveData lifecycleOwnerUpdateApps = null;
        boolean dirtyFlagsAndL0xfL0 = (dirtyFlags & 0xfL) != 0;
        // A single mask: any bit, even a packageNames change (0x1) alone, re-reads all three
        // view-model fields and re-registers both LiveData.
        if (dirtyFlagsAndL0xfL0) {
            if (lifecycleOwner != null) {
                lifecycleOwnerPackageNames = lifecycleOwner.packageNames;
                lifecycleOwnerAppDataSource = lifecycleOwner.appDataSource;
                lifecycleOwnerUpdateApps = lifecycleOwner.updateApps;
            }
            this.updateLiveDataRegistration(0, lifecycleOwnerPackageNames);
            // Registration ids 0 and 1 route later changes to cases 0 and 1 of onFieldChange(),
            // which set 0x1 and 0x2.
            this.updateLiveDataRegistration(1, lifecycleOwnerUpdateApps);
            // The package list may still be null when the app list has a value, and the adapter
            // then receives null for it.
            lifecycleOwnerPackageNamesLiveDataValue = lifecycleOwnerPackageNames != null ? (List) lifecycleOwnerPackageNames.getValue() : null;
            if (lifecycleOwnerUpdateApps != null) {
                lifecycleOwnerUpdateAppsLiveDataValue = (List) lifecycleOwnerUpdateApps.getValue();
            }
        }
        // Only a full invalidate attaches the icon listener.
        if ((dirtyFlags & 0x8L) != 0) {
            ((AppCompatImageView) icon).setOnClickListener(this.setOnRetry);
        }
        if (dirtyFlagsAndL0xfL0) {
            RecyclerView recyclerView = this.recyclerView;
            // The adapter is only replaced once the app list has a value
            if (lifecycleOwnerUpdateAppsLiveDataValue != null) {
                // A new adapter is built on every pass that has an app list. Example: packageNames
                // changes, 0x1 is set, and a fresh UpdateAppAdapter is created from the current
                // app list and replaces the old one.
                UpdateAppAdapter adapter = new UpdateAppAdapter(lifecycleOwnerUpdateAppsLiveDataValue, lifecycleOwnerAppDataSource, lifecycleOwnerPackageNamesLiveDataValue);
                recyclerView.hasFixedSize();
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * fieldId 0 sets the matching bit and returns true, so ViewDataBinding requests a rebind;
     * anything else returns false.
     */
    @Override
    public boolean onFieldChange(int bindingRegisterId, Object object, int fieldId) {
        switch (bindingRegisterId) {
            case 0: {
                MutableLiveData packageNames = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData updateApps = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int bindingRegisterId, Object object) {
        boolean returnStmt = false;
        switch (bindingRegisterId) {
            // Id 12 stores the view model, null included, and sets 0x4. Other ids return false,
            // and a value of another type throws ClassCastException.
            case 12: {
                this.viewModel = (NeedUpdateViewModel) object;
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(12);
                this.requestRebind();
                returnStmt = true;
                break;
            }
        }
        return returnStmt;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. 0x8 both attaches the listener and satisfies the 0xf mask,
            // so the data branch runs too.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }
}
