/*
 * Binds a toolbar-and-grid video screen to a VideoViewModel. The videoResult LiveData drives the
 * progress bar through BindingAdapters.bindProgressState, and the videoList LiveData fills the
 * recycler view through bindGridAdapter. setVariable and the two observers set dirty bits and
 * request a rebind, and executeBindings applies only the updates those bits select. The image
 * view's click listener routes to onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.BR;
import com.norlerel.R;

import java.util.List;

import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import androidx.navigation.Navigation;
import app.video2.VideoViewModel;

public class ToolbarListBinding extends ToolbarListBaseBinding implements ClickListener.ClickHandler {

    /**
     * Slots 4 and 5 hold the app bar and the toolbar. Slots 0 to 3 hold the root, image view,
     * recycler view and progress bar, found by their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appbar, 4);
        viewIdMap.put(R.id.toolbar, 5);
    }

    // bit 0: viewModel.videoResult, bit 1: viewModel.videoList, bit 2: viewModel, bit 3: invalidateAll
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    // listeners
    @NonNull
    public final View.OnClickListener clickListener;

    public ToolbarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches observer ids 0 (videoResult) and 1 (videoList).
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[5]
                );
        this.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The progress bar is slot 3 and is kept here rather than in the base.
        this.progressBar = (ContentLoadingProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Called after the listener exists, because its 0x8 bit is what makes executeBindings
        // attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is videoResult and id 1 is videoList, matching the registrations in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelVideoResult((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelVideoList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoResult(androidx.lifecycle.MutableLiveData viewModelVideoResult, int fieldId) {
        // fieldId 0 is the whole-value change; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoList(androidx.lifecycle.MutableLiveData viewModelVideoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException. null makes the next pass
            // unregister both observers and pass nulls on.
            this.viewModel = (VideoViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps bits from changes that arrive
            // during binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoViewModel viewModel = this.viewModel;
        List viewModelVideoListGetValue = null;
        Resource viewModelVideoResultGetValue = null;

        // 0xd selects the progress work (videoResult, model, invalidate) and 0xe the grid work
        // (videoList, model, invalidate). For example, a videoList update sets 0x2 and runs only
        // bindGridAdapter, while invalidateAll's 0x8 runs both plus the click listener.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelVideoResult = null;
                    if (viewModel != null) {
                        // read viewModel.videoResult
                        viewModelVideoResult = viewModel.videoResult;
                    }
                    // Moves observer id 0 to the current videoResult, or drops it when that is
                    // null.
                    updateLiveDataRegistration(0, viewModelVideoResult);

                    if (viewModelVideoResult != null) {
                        // read viewModel.videoResult.getValue()
                        viewModelVideoResultGetValue = (Resource) viewModelVideoResult.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelVideoList = null;
                    if (viewModel != null) {
                        // read viewModel.videoList
                        viewModelVideoList = viewModel.videoList;
                    }
                    // Observer id 1 follows videoList the same way.
                    updateLiveDataRegistration(1, viewModelVideoList);

                    if (viewModelVideoList != null) {
                        // read viewModel.videoList.getValue()
                        viewModelVideoListGetValue = (List) viewModelVideoList.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, since the listener object never changes.
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the model, the LiveData or its value is missing.
            BindingAdapters.bindProgressState(this.progressBar, viewModelVideoResultGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindGridAdapter(this.recyclerView, viewModelVideoListGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View v) {
        Navigation.findNavController(v);
        Navigation.findNavController(v);
        // sourceId is not checked, since clickListener is the only listener built with this
        // handler; a click navigates up through the clicked view's navigation controller.
        Navigation.findNavController(v)
        .navigateUp();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
