/*
 * Binds a CategoryViewModel's itemsLiveData list to a RecyclerView through
 * BindingAdapters.bindAdapter. The model sits in the inherited rootView slot; executeBindings
 * observes itemsLiveData as local field 0, whose emissions reach onChangeViewModelItemsLiveData
 * and set bit 0x1 for another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.R;

import app.binding.BindingAdapters;
import app.category2.CategoryViewModel;

import java.util.List;

public class LinearRecyclerBinding extends ContainerBinding {
    /**
     * Bits: 0x1 list emitted, 0x2 model set, 0x4 full invalidation; the constructor's
     * invalidateAll overwrites the -1 start.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // The views are mapped once, before the superclass is built.
    private LinearRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        // Slot 0 is the root LinearLayout and slot 1 the RecyclerView, both located by binding tag
        // as no id map is passed.
        LinearLayout frm = (LinearLayout) bindings[0];
        frm.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the list dirty; false for other ids means no rebind is requested.
     */
    private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.MutableLiveData viewModelItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable; a value that is not a CategoryViewModel throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            rootView = (CategoryViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelItemsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = (CategoryViewModel) rootView;
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        List viewModelItemsLiveDataGetValue = null;

        if (viewModelDirtyFlags != 0) {
            LiveData viewModelItemsLiveData = null;
            if (viewModel != null) {
                viewModelItemsLiveData = viewModel.itemsLiveData;
            }
            // Swaps observation to the current model's itemsLiveData; with a null model nothing is
            // observed and bindAdapter below receives null.
            updateLiveDataRegistration(0, viewModelItemsLiveData);
            if (viewModelItemsLiveData != null) {
                viewModelItemsLiveDataGetValue = (List) viewModelItemsLiveData.getValue();
            }
        }
        if (viewModelDirtyFlags != 0) {
            // Example: setVariable(12, model) sets 0x2, the pass registers itemsLiveData and binds
            // its current value; a later emission sets 0x1 and binds the new list.
            BindingAdapters.bindAdapter(this.recyclerView, viewModelItemsLiveDataGetValue);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
