/*
 * Binds a VideoViewModel's items and itemsState LiveData to a home screen: the first row goes to a
 * Slider banner, the remaining rows to a RecyclerView and the state to a loading indicator.
 * executeBindings observes items as local field 0 and itemsState as local field 1; their emissions
 * come back through onFieldChange as separate dirty bits, so each source is reread only when it or
 * the model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.app.appWidget.slider.ui.Slider;
import com.norlerel.domain.model.DynamicItemRows;

import app.base.Resource;
import app.binding.BindingAdapters;
import app.ui.video.VideoViewModel;

import java.util.List;

public class HomeBinding extends AppBarBaseBinding {
    public VideoViewModel viewModel;
    /**
     * Maps twelve views found by id to slots 4 to 15; slots 0 to 3 hold the root layout, slider,
     * recycler view and progress bar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 items emitted, 0x2 itemsState emitted, 0x4 new view model, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1;
    public final ContentLoadingProgressBar progressBar;

    static {
        VIEWS_WITH_IDS.put(R.id.appbar, 4);
        VIEWS_WITH_IDS.put(R.id.imgBackground, 5);
        VIEWS_WITH_IDS.put(R.id.frmSlider, 6);
        VIEWS_WITH_IDS.put(R.id.layoutToolbar, 7);
        VIEWS_WITH_IDS.put(R.id.btnDrawer, 8);
        VIEWS_WITH_IDS.put(R.id.edtTxtSearch, 9);
        VIEWS_WITH_IDS.put(R.id.layoutSwitch, 10);
        VIEWS_WITH_IDS.put(R.id.frmBack, 11);
        VIEWS_WITH_IDS.put(R.id.rightGuid, 12);
        VIEWS_WITH_IDS.put(R.id.leftGuid, 13);
        VIEWS_WITH_IDS.put(R.id.imgSwitchItem, 14);
        VIEWS_WITH_IDS.put(R.id.guideline, 15);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once, before the superclass is built from them.
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData; every slot index passed here must match the
        // id map above.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (AppBarLayout) bindings[4], (Slider) bindings[1], (AppCompatImageView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[11], (FrameLayout) bindings[6], (Guideline) bindings[15], (AppCompatImageView) bindings[5], (ImageFilterView) bindings[14], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7], (Guideline) bindings[13], (Guideline) bindings[12]);
        ((RecyclerView) this.recyclerView).setTag((Object) null);
        ((Slider) this.sliderView).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ContentLoadingProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Local field 1 (itemsState): field id 0 marks 0x2, which reruns only the loading-indicator
     * branch.
     */
    private boolean onChangeViewModelItemsState(androidx.lifecycle.MutableLiveData viewModelItemsState, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Local field 0 (items): field id 0 marks 0x1, which lies in the 0xd mask that rebinds slider
     * and list.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData viewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a VideoViewModel fails the cast; any other id returns false.
        if (BR.viewModel == variableId) {
            viewModel = (VideoViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelItemsState((androidx.lifecycle.MutableLiveData) object, fieldId);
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
        List viewModelItemsGetValue = null;
        Resource viewModelItemsStateGetValue = null;
        VideoViewModel viewModel = (VideoViewModel) this.viewModel;
        DynamicItemRows viewModelItemsJavaUtilListGet0 = null;
        java.util.List viewModelItemsJavaUtilListSubList1 = null;

        // 0xd is items, model or full pass and 0xe is itemsState, model or full pass; a new items
        // value leaves the indicator untouched and a new state leaves the lists untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                int viewModelItemsSize = 0;
                // Moves local field 0 to the current model's items, so after a model swap the old
                // LiveData no longer triggers passes.
                updateLiveDataRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
                if (viewModelItemsGetValue != null) {
                    // getFromList returns null instead of throwing for an empty list, so the
                    // slider then gets null and the recycler view an empty sublist.
                    viewModelItemsSize = viewModelItemsGetValue.size();
                    // read viewModel.items.get(0)
                    viewModelItemsJavaUtilListGet0 = (DynamicItemRows) ViewDataBinding.getFromList(viewModelItemsGetValue, 0);
                    // the rows after the first one, empty when there are none
                    viewModelItemsJavaUtilListSubList1 = viewModelItemsGetValue.subList(Math.min(1, viewModelItemsSize), viewModelItemsSize);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelItemsState = null;
                if (viewModel != null) {
                    // read viewModel.itemsState
                    viewModelItemsState = viewModel.itemsState;
                }
                updateLiveDataRegistration(1, viewModelItemsState);
                if (viewModelItemsState != null) {
                    viewModelItemsStateGetValue = (Resource) viewModelItemsState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With three rows, the slider gets row 0 and the recycler view rows 1 and 2; with no
            // model or no items value, both adapters get null.
            BindingAdapters.bindAdapter((RecyclerView) this.recyclerView, viewModelItemsJavaUtilListSubList1);
            BindingAdapters.bindBannerSlider((Slider) this.sliderView, viewModelItemsJavaUtilListGet0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null while there is no model or itemsState holds no value yet.
            BindingAdapters.bindLoadingIndicator(this.progressBar, viewModelItemsStateGetValue);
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
            // 0x8 lies in both masks, so a full pass rebinds lists, slider and indicator.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
