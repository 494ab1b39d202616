/*
 * Binds a screen of installed apps to an InstalledAppsViewModel. Its installedApps LiveData
 * becomes an InstalledAppsAdapter, its uiState2 LiveData drives a progress bar, and the back image
 * navigates up. onFieldChange sets bits 1 and 2 for observer slots 0 and 1, setVariable sets bit 4
 * and invalidateAll sets bit 8. executeBindings takes and clears the bits under the lock,
 * registers observers on the LiveData it reads, and touches only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;
import app.installedapps.InstalledAppsAdapter;
import app.installedapps.InstalledAppsViewModel;
import androidx.navigation.Navigation;

import java.util.List;

public class ShopBarListBinding extends ToolbarBaseBinding implements ClickListener.ClickHandler {
    public InstalledAppsViewModel viewModel;
    public final AppCompatImageView imgBack;

    public static final SparseIntArray viewIds;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    public final ContentLoadingProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The app bar and toolbar are found by id in slots 4 and 5. The back image, list and
        // progress bar come from tagged slots 1 to 3.
        sparseIntArray.put(R.id.appbar, 4);
        viewIds.put(R.id.toolbar, 5);
    }

    public ShopBarListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private ShopBarListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots: 0 for installedApps and 1 for uiState2.
        super(component, root, 2, (AppBarLayout) bindings[4], (AppCompatImageView) bindings[1], (Toolbar) bindings[5]);
        this.imgBack = (AppCompatImageView) bindings[1];
        // The -1 is overwritten by invalidateAll's 8 before any rebind runs.
        this.dirtyFlags = -1;
        ((AppCompatImageView) this.imgBack).setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag((Object) null);
        this.progressBar = (ContentLoadingProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // index is the slot given to updateLiveDataRegistration. Only fieldId 0, a whole-value
        // change, sets a bit and returns true.
        switch (index) {
            case 0:
                return onChangeViewModelInstalledApps((MutableLiveData) localFieldObject, fieldId);
            case 1:
                return onChangeViewModelUiState2((MutableLiveData) localFieldObject, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelInstalledApps(MutableLiveData viewModelInstalledApps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiState2(MutableLiveData viewModelUiState2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // Bit 4 feeds both masks 13 and 14, so a new view model rebinds the list and the
            // progress bar.
            this.viewModel = (InstalledAppsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InstalledAppsViewModel viewModel = (InstalledAppsViewModel) this.viewModel;
        Resource resource = null;
        List installedApps = null;
        // 15 is all four bits. 13 is 8+4+1 (full, view model, installedApps) and 14 is 8+4+2
        // (full, view model, uiState2). Example: a uiState2 change gives bits 2, which miss 13 and
        // hit 14, so only the progress bar updates.
        if ((dirtyFlags2 & 15) != 0) {
            if ((dirtyFlags2 & 13) != 0) {
                LiveData liveData = viewModel != null ? viewModel.installedApps : null;
                // Passing a null LiveData drops the observer left on a previous view model, so its
                // changes stop marking this binding dirty.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    installedApps = (List) liveData.getValue();
                } else {
                    installedApps = null;
                }
            }
            if ((dirtyFlags2 & 14) != 0) {
                LiveData liveData2 = viewModel != null ? viewModel.uiState2 : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    resource = (Resource) liveData2.getValue();
                }
            }
        }
        // The back listener is fixed, so it is attached only on the full-rebind bit 8.
        if ((dirtyFlags2 & 8) != 0) {
            ((AppCompatImageView) this.imgBack).setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags2 & 13) != 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
            // A new adapter is created on each matching rebind, but only when the list has a
            // value. A null list leaves the current adapter in place.
            if (installedApps != null) {
                recyclerView2.setAdapter(new InstalledAppsAdapter(installedApps));
            }
        }
        if ((dirtyFlags2 & 14) != 0) {
            BindingAdapters.bindProgressState(this.progressBar, resource);
        }
    }

    @Override
    public final void onClick(int _internal_callback_id, View callbackArg_0) {
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0).navigateUp();
    }
}
