/*
 * Binds a text list layout to a CategoryListViewModel. The model's persianTitle LiveData feeds the
 * title view, and its childList LiveData feeds the recycler view through
 * BindingAdapters.bindAdapter. setVariable and the two LiveData observers only set dirty bits and
 * request a rebind. executeBindings then reads the current values and updates only the views whose
 * inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.BR;
import com.norlerel.R;

import java.util.List;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.category.CategoryListViewModel;

public class TextListBinding extends ListBaseBinding {

    // bit 0: viewModel.childList, bit 1: viewModel.persianTitle, bit 2: viewModel, bit 3: invalidateAll
    public long dirtyFlags = -1;
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    public TextListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all three slots come from tagged views: the root at 0, the title
        // at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the LiveData registration ids 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Registration id 0 is childList and id 1 is persianTitle; other ids report no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelChildList((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelPersianTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildList(androidx.lifecycle.MutableLiveData ViewModelChildList, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the list bit; returning true makes the
        // base class rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersianTitle(androidx.lifecycle.MutableLiveData ViewModelPersianTitle, int fieldId) {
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
            // this.viewModel is declared as Object in the base, so this cast fixes its type; a
            // value of the wrong type throws ClassCastException.
            this.viewModel = (CategoryListViewModel) variable;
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
            // Taking and zeroing the flags under the lock keeps bits from changes that arrive
            // mid-binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryListViewModel viewModel = (CategoryListViewModel) this.viewModel;
        String viewModelPersianTitleGetValue = null;
        List viewModelChildListGetValue;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: a new persianTitle value sets only 0x2. That fails the 0xd test and
                // passes 0xe, so only the title is re-read and set. setVariable's 0x4 and
                // invalidateAll's 0x8 pass both tests.
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelChildList = null;
                    if (viewModel != null) {
                        // read ViewModel.childList
                        viewModelChildList = viewModel.childList;
                    }
                    // Points observer id 0 at the current childList, or clears it when the model
                    // or the field is null.
                    updateLiveDataRegistration(0, viewModelChildList);

                    // read ViewModel.childList.getValue()
                    viewModelChildListGetValue = viewModelChildList != null ? (List) viewModelChildList.getValue() : null;
                } else {
                    viewModelChildListGetValue = null;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelPersianTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.persianTitle
                        viewModelPersianTitle = viewModel.persianTitle;
                    }
                    // Observer id 1 follows persianTitle the same way.
                    updateLiveDataRegistration(1, viewModelPersianTitle);

                    if (viewModelPersianTitle != null) {
                        // read ViewModel.persianTitle.getValue()
                        viewModelPersianTitleGetValue = (String) viewModelPersianTitle.getValue();
                    }
                }
        } else {
            viewModelChildListGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title stays null when the model or its LiveData is missing, and that null is
            // passed on.
            TextViewBindingAdapter.setText(this.titleView, viewModelPersianTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null list, from a missing model or LiveData, is passed to bindAdapter as null.
            BindingAdapters.bindAdapter(this.recyclerView, viewModelChildListGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
