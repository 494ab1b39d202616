/*
 * Binds a list screen to a BookmarkAppsViewModel. Its keywords, applications and downloadState
 * LiveData fill a RecyclerView adapter and drive a progress bar, and the back image navigates up.
 * onFieldChange sets bits 1, 2 and 4 when the LiveData watched in slots 0, 1 and 2 changes.
 * setVariable sets bit 8 and invalidateAll sets bit 16. executeBindings takes and clears the bits
 * under the lock, registers observers on the LiveData it reads, and updates only the views whose
 * mask overlaps the bits it took.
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

import app.applist.AppActionListener;
import app.base.Resource;
import app.binding.BindingAdapters;
import app.bookmarks.BookmarkAppsViewModel;
import app.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;
import androidx.navigation.Navigation;
import app.search.AppListAdapter;

import java.util.List;

public class AppListBinding extends ListScreenBinding implements ClickListener.ClickHandler {

    /**
     * Only the app bar (slot 4) and toolbar (slot 5) are found by id. Slots 0 to 3 come from
     * binding tags, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray viewIds;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;
    public final ContentLoadingProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 4);
        viewIds.put(R.id.toolbar, 5);
    }

    public AppListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private AppListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots. It matches indexes 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(component, root, 3, (AppBarLayout) bindings[4], (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (Toolbar) bindings[5]);
        this.dirtyFlags = -1;
        this.imageView.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ContentLoadingProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 is the value onClick receives when the back image is tapped.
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
            // Every mask in executeBindings includes 16, so a full invalidation refreshes the
            // click listener, the adapter and the progress bar together.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // index is the slot that was given to updateLiveDataRegistration. Each handler sets its
        // own bit and returns true only for fieldId 0, which means the LiveData's whole value
        // changed.
        switch (index) {
            case 0:
                return onChangeViewModelGetKeywords((MutableLiveData) localFieldObject, fieldId);
            case 1:
                return onChangeViewModelSearchApp((MutableLiveData) localFieldObject, fieldId);
            case 2:
                return onChangeViewModelDownloadState((MutableLiveData) localFieldObject, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelGetKeywords(MutableLiveData viewModelGetKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchApp(MutableLiveData viewModelSearchApp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDownloadState(MutableLiveData viewModelDownloadState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // The view model is stored in the inherited lifecycleOwner field, and executeBindings
            // casts it back from there.
            this.lifecycleOwner = (BookmarkAppsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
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
        BookmarkAppsViewModel viewModel2 = (BookmarkAppsViewModel) this.lifecycleOwner;
        Resource resource = null;
        AppActionListener presenter;
        List keywordsData;
        List applicationsData;
        // 31 is all five bits. 27 is 16+8+2+1 (full, view model, applications, keywords) and 28 is
        // 16+8+4 (full, view model, download state). Example: if only downloadState changes, the
        // bits are 4, which overlap 28 but not 27, so the progress bar is rebound and the adapter
        // is kept.
        if ((dirtyFlags2 & 31) != 0) {
            if ((dirtyFlags2 & 27) != 0) {
                LiveData keywords;
                LiveData applications;
                if (viewModel2 != null) {
                    keywords = viewModel2.keywords;
                    applications = viewModel2.applications;
                    presenter = viewModel2.presenter;
                } else {
                    keywords = null;
                    applications = null;
                    presenter = null;
                }
                // Registering happens even when the LiveData is null, because passing null removes
                // an observer left on a previous view model's LiveData. Without this, old changes
                // would still mark this binding dirty.
                updateLiveDataRegistration(0, keywords);
                updateLiveDataRegistration(1, applications);
                keywordsData = keywords != null ? (List) keywords.getValue() : null;
                applicationsData = applications != null ? (List) applications.getValue() : null;
            } else {
                keywordsData = null;
                applicationsData = null;
                presenter = null;
            }
            if ((dirtyFlags2 & 28) != 0) {
                LiveData downloadState = viewModel2 != null ? viewModel2.downloadState : null;
                updateLiveDataRegistration(2, downloadState);
                if (downloadState != null) {
                    resource = (Resource) downloadState.getValue();
                }
            }
        } else {
            keywordsData = null;
            applicationsData = null;
            presenter = null;
        }
        // The back-image listener never changes, so it is attached only on the full-rebind bit.
        if ((dirtyFlags2 & 16) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags2 & 28) != 0) {
            // A null resource is passed on as is whenever the view model or its downloadState is
            // missing.
            BindingAdapters.bindProgressState(this.progressBar, resource);
        }
        if ((dirtyFlags2 & 27) != 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
            Intrinsics.checkNotNullParameter(presenter, "appAction");
            // A new AppListAdapter is built from the current lists each time this mask fires. This
            // happens only while keywords holds a value; when it is null, the previous adapter
            // stays in place.
            if (keywordsData != null) {
                recyclerView2.hasFixedSize();
                recyclerView2.setAdapter(new AppListAdapter(applicationsData, presenter, keywordsData));
            }
        }
    }

    @Override
    public final void onClick(int _internal_callback_id, View callbackArg_0) {
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0).navigateUp();
    }
}
