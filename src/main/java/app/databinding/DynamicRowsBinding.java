/*
 * Binds a screen that shows one row of dynamic items from a DynamicRowsViewModel: a title, a back
 * icon, a progress bar and a RecyclerView whose adapter depends on the row's type. setVariable
 * stores the viewModel, marks it dirty and requests a rebind; executeBindings then registers three
 * LiveData slots (queued packages, rows, result state), reads their current values and pushes them
 * to the views. When one of those LiveData values changes, onFieldChange sets that slot's dirty
 * bit, so the next pass refreshes only the views that depend on it.
 */
package app.databinding;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.applist.AppActionListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.applist.DynamicRowsViewModel;
import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import app.util.SpacingItemDecoration;
import app.home.VerticalAppAdapter;
import app.home.VideoListAdapter;
import androidx.navigation.Navigation;
import com.norlerel.R;
import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

public class DynamicRowsBinding extends ToolbarBaseBinding
        implements ClickListener.ClickHandler {
    public DynamicRowsViewModel viewModel;

    /**
     * Bit layout: 1 queued packages changed, 2 rows changed, 4 result state changed, 8 viewModel
     * replaced, 16 full invalidation. The initial -1 is overwritten by invalidateAll in the
     * constructor, which leaves only 16; every mask in executeBindings includes 16, so the first
     * pass runs every branch.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;
    /**
     * Taken from slot 4 of the mapped views rather than from the base class, and driven by
     * bindProgressState from the result state.
     */
    public final ContentLoadingProgressBar progressBar;

    public DynamicRowsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns five tagged views in slot order: 0
        // root LinearLayout, 1 title, 2 icon, 3 list, 4 progress bar; no include or id map is
        // used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DynamicRowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData registration slots, matching the ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent,root, 3,
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[1]);

        // Removes the binding tags from the mapped views now that mapBindings has used them to
        // find each view.
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The listener forwards clicks to onClick with source id 1; it is attached to the icon
        // only during a full invalidation pass.
        this.clickListener = new ClickListener(this, 1);
        // Sets the full-invalidation bit and requests the first pass, so that pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change reported while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DynamicRowsViewModel viewModel = (DynamicRowsViewModel) this.viewModel;

        AppActionListener appActionListener = null;

        List downloadTasks = null;

        DynamicItemRows rows = null;

        String title = null;

        Resource resource = null;

        // 0x1f covers all five bits; the inner masks pick which LiveData to read: 0x1b (bits 1, 2,
        // 8, 16) for packages and rows, 0x1c (4, 8, 16) for the result state.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1bL) != 0L) {

                // With no viewModel every LiveData is null, and passing null to
                // updateLiveDataRegistration drops any earlier observer for that slot.
                LiveData itemsLiveData= (viewModel != null)
                        ? viewModel.queuedPackages
                        : null;

                LiveData rowsLiveData= (viewModel != null)
                        ? viewModel.rows
                        : null;

                appActionListener= (viewModel != null)
                        ? viewModel.downloadActions
                        : null;

                // Slot ids here must match the cases in onFieldChange: 0 for queued packages sets
                // bit 1, 1 for rows sets bit 2.
                updateLiveDataRegistration(0, itemsLiveData);
                updateLiveDataRegistration(1, rowsLiveData);

                if (itemsLiveData != null) {
                    downloadTasks = (List) itemsLiveData.getValue();
                }
                if (rowsLiveData != null) {
                    rows = (DynamicItemRows) rowsLiveData.getValue();
                }
                // 0x1a leaves out bit 1, so a change to queued packages alone rebuilds the list
                // but neither reads nor applies the title.
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (rows != null) {
                        title = rows.getTitle();
                    }
                }
            }

            // 0x1c reacts to bit 4 from the result-state slot and to viewModel or full
            // invalidation, so a result-state change alone skips the list and title.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData resourceLiveData = (viewModel!= null)
                        ? viewModel.resultState
                        : null;

                updateLiveDataRegistration(2, resourceLiveData);

                if (resourceLiveData != null) {
                    resource = (Resource) resourceLiveData.getValue();
                }
            }
        }

        // Bit 16 is set only by invalidateAll, so the click listener is attached on the first pass
        // and after each full invalidation, not on every model change.
        if ((0x10L & dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(this.clickListener);
        }

        // resource is null when there is no viewModel or its LiveData holds no value, and that
        // null is still passed to bindProgressState.
        if ((0x1cL & dirtyFlags) != 0L) {
            BindingAdapters.bindProgressState(this.progressBar, resource);
        }

        if ((0x1bL & dirtyFlags) != 0L) {
            // contentView comes from slot 3 of the mapped views. A null rows value or any type
            // other than the two below leaves the list's adapter and layout manager unchanged.
            RecyclerView recyclerView = (RecyclerView) this.contentView;

            // The adapter depends on the row type: application list or video grid
            if(rows != null && "application".equals(rows.getType())){
                if (downloadTasks != null) {
                    Log.d("downloadTasks", "fillVerticalDate: downloadTasks:  " + downloadTasks.size());
                    recyclerView.hasFixedSize();
                    VerticalAppAdapter adapter = new VerticalAppAdapter(
                            rows.getItems(), appActionListener, downloadTasks);

                    recyclerView.setAdapter(adapter);
                }
            } else if(rows != null && "video".equals(rows.getType())){
                // The grid has three columns, and a fresh GridLayoutManager and adapter replace
                // the old ones on every pass that reaches here.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(
                        recyclerView.getContext(),
                        3);

                recyclerView.setLayoutManager(gridLayoutManager);
                // Walking from the last index down keeps the remaining indexes valid while
                // removing, and clearing earlier SpacingItemDecoration instances stops each rebind
                // from stacking another spacing on the items.
                for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                        recyclerView.removeItemDecorationAt(i);
                    }
                }
                recyclerView.addItemDecoration(new SpacingItemDecoration(1));
                VideoListAdapter adapter = new VideoListAdapter(
                        rows.getItems());

                recyclerView.setAdapter(adapter);
            }
        }
        // Trace: with only bit 2 (rows changed), 0x1b&2 and 0x1a&2 are both nonzero, so the list
        // and title are refreshed from the new row; with only bit 1, 0x1a&1 is 0 and the title
        // keeps its current text.
        if ((dirtyFlags & 0x1aL) != 0L) {

            TextViewBindingAdapter.setText(
                    (TextView) this.titleView,
                    title
            );
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        // localFieldId is the registration slot from executeBindings; fieldId 0 means the LiveData
        // reported a new value, and returning true tells ViewDataBinding to schedule a rebind. Any
        // other slot or field id changes nothing and returns false.
        switch (localFieldId) {
            case 0: {
                // The cast throws ClassCastException if the registered object is not a
                // MutableLiveData.
                androidx.lifecycle.MutableLiveData uObservable = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData uObservable = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData uObservable = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingSet = true;
        // Only variable id 12 is accepted; any other id returns false without changing state,
        // which tells the caller this layout has no such variable.
        if (12 == variableId) {
            this.viewModel = (DynamicRowsViewModel) variable;

            synchronized (this) {
                // Bit 8 makes the next pass re-register all three LiveData slots for the new
                // viewModel, and notifyPropertyChanged lets observers of this binding see the
                // change.
                this.dirtyFlags = dirtyFlags | 8L;
            }

            notifyPropertyChanged(12);
            requestRebind();

        } else {
            bindingSet = false;
        }
        return bindingSet;
    }

    @Override
    public final void onClick(int i, View view) {
        // The click source id is ignored; navigateUp runs on the nav controller found from the
        // clicked view, and findNavController throws IllegalStateException when the view is not
        // inside a navigation host.
        Navigation.findNavController(view);
        Navigation.findNavController(view);
        Navigation.findNavController(view).navigateUp();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Replaces rather than adds to the bits, since 16 alone already selects every branch
            // in executeBindings.
            dirtyFlags = 16L;
        }

        requestRebind();
    }
}
