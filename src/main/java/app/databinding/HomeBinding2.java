/*
 * Binds the home screen to a HomeViewModel. Setting the model through setVariable marks the
 * binding dirty. executeBindings then registers observers on the model's resultState and
 * itemsLiveData, and onFieldChange sets dirty bits when either value changes. On each pass the
 * first item row goes to the banner slider, the remaining rows go to a new RecyclerView adapter,
 * and the result state drives the progress bar. Title, subtitle and switcher clicks all route
 * through onClick to openSearch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;
import com.norlerel.app.appWidget.slider.ui.Slider;
import com.norlerel.app.utils.CollapsibleToolbar;
import com.norlerel.domain.model.DynamicItemRows;

import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import app.home.HomeAdapter;
import app.home2.HomeViewModel;

import java.util.List;

public class HomeBinding2 extends MainScreenBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is a resultState change, bit 2 an itemsLiveData change, bit 4 a new view model and bit
     * 8 a full invalidate. Mask 0xd (8|4|1) selects the progress work and 0xe (8|4|2) the list and
     * slider work.
     */
    public long dirtyFlags = -1l;
    public final ProgressBar progressBar;
    /**
     * Each ClickListener carries a source id (1 to 3) that onClick switches on.
     */
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty slots. Slots 1 to 6 are not in VIEW_IDS, so mapBindings fills them from binding
        // tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (AppBarLayout) bindings[7], (Slider) bindings[1], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (FrameLayout) bindings[14], (FrameLayout) bindings[10], (Guideline) bindings[19], (AppCompatImageView) bindings[9], (ImageFilterView) bindings[17], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[11], (Guideline) bindings[16], (Guideline) bindings[15], (ConstraintLayout) bindings[18], (CollapsibleToolbar) bindings[8], (TextSwitcher) bindings[2]);
        // Clears the binding tags now that these views are mapped.
        mList.setTag(null);
        mSlider.setTag(null);
        mTitleText.setTag(null);
        mSubtitleText.setTag(null);
        mContainer.setTag(null);
        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);
        mSwitcher.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        clickListener1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 7);
        VIEW_IDS.put(R.id.toolbar, 8);
        VIEW_IDS.put(R.id.imgBackground, 9);
        VIEW_IDS.put(R.id.frmSlider, 10);
        VIEW_IDS.put(R.id.layoutToolbar, 11);
        VIEW_IDS.put(R.id.btnDrawer, 12);
        VIEW_IDS.put(R.id.layoutSwitch, 13);
        VIEW_IDS.put(R.id.frmBack, 14);
        VIEW_IDS.put(R.id.rightGuid, 15);
        VIEW_IDS.put(R.id.leftGuid, 16);
        VIEW_IDS.put(R.id.imgSwitchItem, 17);
        VIEW_IDS.put(R.id.scrollViewMain, 18);
        VIEW_IDS.put(R.id.guideline, 19);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 falls inside every mask checked in executeBindings, so the next pass redoes all
            // work, including attaching the click listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;

        // 12 is the id of the view model variable
        if (12 == variableId) {
            this.mViewModel = (HomeViewModel) variable;
            synchronized(this) {
                // Bit 4 is in both 0xd and 0xe, so the next pass re-reads both LiveData from the
                // new model.
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the indexes passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFieldDismissObserver((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onFieldItemsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DynamicItemRows home = null;
        HomeViewModel ViewModel = mViewModel;
        List listItem = null;
        Resource status = null;
        LiveData dismissObserver = null;
        LiveData itemsLiveData = null;
        List<DynamicItemRows> items = null;
        if (((dirtyFlags & 0xfL) != 0)) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    dismissObserver = ViewModel.resultState;
                }
                // Runs even when dismissObserver is null, so a null model drops the observer left
                // over from a previous model.
                updateLiveDataRegistration(0, dismissObserver);

                if ((dismissObserver) != null) {
                    status = (Resource) (dismissObserver).getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    itemsLiveData = ViewModel.itemsLiveData;
                }
                updateLiveDataRegistration(1, itemsLiveData);

                if ((itemsLiveData) != null) {
                    items = (List<DynamicItemRows>) (itemsLiveData).getValue();
                }

                if ((items) != null) {
                    // the first row feeds the slider, the remaining rows feed the list
                    home = (DynamicItemRows) getFromList(items, 0);
                    listItem  = items.subList(Math.min(1, items.size()), items.size());
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (listItem != null) {
                // A new adapter is built on every items change rather than updating the existing
                // one.
                HomeAdapter adapter = new HomeAdapter(listItem);
                mList.hasFixedSize();
                mList.setAdapter(adapter);
            }
            // Called even when home is null, for example when there is no model or no items yet.
            BindingAdapters.bindBannerSlider(this.mSlider, home);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate. The listeners read mViewModel at click time, so
            // a later model change needs no re-attach.
            this.mTitleText.setOnClickListener(clickListener3);
            this.mSubtitleText.setOnClickListener(clickListener2);
            this.mSwitcher.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // status is null when there is no model, no LiveData or no value yet.
                BindingAdapters.bindProgressState(this.progressBar, status);
        }
    }
    private boolean onFieldDismissObserver(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        boolean variableSet = false;
        // Only fieldId 0, a change of the LiveData value, marks the binding dirty. Other ids
        // return false.
        if ((fieldId == 0)) {
            synchronized(this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            variableSet = true;
        }
        return variableSet;
    }
    private boolean onFieldItemsLiveData(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        boolean variableSet = false;
        if ((fieldId == 0)) {
            synchronized(this) {
                this.dirtyFlags = (this.dirtyFlags | 2L);
            }
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // All three sources call openSearch. With no model set, a click does nothing.
        switch(sourceId) {
            case 2: {
                HomeViewModel ViewModel = mViewModel;
                if ((ViewModel) != null) {
                    (ViewModel).openSearch(view);
                }
                break;
            }
            case 3: {
                HomeViewModel ViewModel = mViewModel;
                if ((ViewModel) != null) {
                    (ViewModel).openSearch(view);
                }
                break;
            }
            case 1: {
                HomeViewModel ViewModel = mViewModel;
                if ((ViewModel) != null) {
                    (ViewModel).openSearch(view);
                }
                break;
            }
        }
    }
}
