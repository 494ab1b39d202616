/*
 * Binds the children list screen to a ChildListViewModel. setVariable stores the model and marks
 * it dirty, and two LiveData observers (child list and children state) mark their own bits.
 * executeBindings turns the accumulated bits into view updates. It takes and clears the flags
 * under the lock before reading the model, so changes that arrive during a pass wait for the next
 * one. The two click listeners share one ClickListener handler, are told apart by source id and
 * drive navigation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.BR;
import com.norlerel.R;

import java.util.List;

import app.base.Resource;
import app.binding.BindingAdapters;
import app.children.ActionToAddBabyFragment;
import app.children.ChildAdapter;
import app.children.ChildItemListener;
import app.children.ChildListViewModel;
import app.callback.ClickListener;
import androidx.navigation.Navigation;

public class CategoryListBinding extends CategoryBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps static view ids to slots 6 to 12. Slots 0 to 5 hold the root and the tagged views, and
     * the constructor reads them by index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appbar, 6);
        viewIdMap.put(R.id.imgBackground, 7);
        viewIdMap.put(R.id.layoutToolbar, 8);
        viewIdMap.put(R.id.txtTitle, 9);
        viewIdMap.put(R.id.layoutAllItem, 10);
        viewIdMap.put(R.id.guideline_vertical, 11);
        viewIdMap.put(R.id.imgChildren, 12);
    }

    // bit 0: viewModel.childList, bit 1: viewModel.childrenState, bit 2: viewModel, bit 3: invalidateAll
    public long dirtyFlags = -1;
    // views
    @NonNull
    public final FrameLayout loadingLayout;
    // listeners
    @NonNull
    public final View.OnClickListener imageClickListener;
    @NonNull
    public final View.OnClickListener containerClickListener;

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData registrations, ids 0 and 1, made in
        // executeBindings.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[6], (FrameLayout) bindings[5], (AppCompatImageView) bindings[1], (Guideline) bindings[11], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[8], (RecyclerView) bindings[2], (TextView) bindings[9]);
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.emptyLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The loading layout is slot 4 and is kept in this class rather than in the base.
        this.loadingLayout = (FrameLayout) bindings[4];
        this.loadingLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        imageClickListener = new ClickListener(this, 1);
        containerClickListener = new ClickListener(this, 2);
        // Called after the listeners exist, because the 0x8 bit it sets is what makes
        // executeBindings attach them.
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
        // localFieldId is the registration id passed to updateLiveDataRegistration: 0 for the
        // child list, 1 for the children state. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelChildList((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelChildrenState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildList(androidx.lifecycle.MutableLiveData ViewModelChildList, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildrenState(androidx.lifecycle.MutableLiveData ViewModelChildrenState, int fieldId) {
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
            // A value that is not a ChildListViewModel fails the cast. null clears the model, so
            // the next pass unregisters both LiveData observers and passes nulls to the views.
            this.viewModel = (ChildListViewModel) variable;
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
            // Copying and zeroing the flags under the lock keeps bits set by a later change for
            // the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChildListViewModel viewModel = this.viewModel;
        boolean viewModelChildListEmptyFlag = true;
        int viewModelChildListEmptyFlagViewGoneViewVisible = 0;
        ChildItemListener viewModelChildItemListener;
        List viewModelChildListGetValue;
        boolean viewModelChildListGetValueSizeGtZero;
        Resource viewModelChildrenStateGetValue;

        // 0xf matches any of the four input bits. 0xd (list, model, invalidate) selects the list
        // work and 0xe (state, model, invalidate) selects the loading work, so a list change alone
        // never touches the loading layout and a state change alone never touches the list.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelChildList;
                    if (viewModel != null) {
                        // read ViewModel.childList
                        viewModelChildList = viewModel.childList;
                        // read ViewModel.childItemListener
                        viewModelChildItemListener = viewModel.childItemListener;
                    } else {
                        viewModelChildList = null;
                        viewModelChildItemListener = null;
                    }
                    // Moves observer registration id 0 to the current childList, or drops it when
                    // that LiveData is null.
                    updateLiveDataRegistration(0, viewModelChildList);

                    if (viewModelChildList != null) {
                        // read ViewModel.childList.getValue()
                        viewModelChildListGetValue = (List) viewModelChildList.getValue();
                    } else {
                        viewModelChildListGetValue = null;
                    }

                    // A null list counts as size 0, so sizeGtZero is false for both a null list
                    // and an empty one.
                    viewModelChildListGetValueSizeGtZero = (viewModelChildListGetValue != null ? viewModelChildListGetValue.size() : 0) > 0;
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelChildListGetValueSizeGtZero) {
                                dirtyFlags |= 0x20L;
                        } else {
                                // Bit 0x10 records the not-positive case and is read below to tell
                                // a null list from an empty one.
                                dirtyFlags |= 0x10L;
                        }
                    }
                } else {
                    viewModelChildListGetValue = null;
                    viewModelChildItemListener = null;
                    viewModelChildListGetValueSizeGtZero = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelChildrenState;
                    if (viewModel != null) {
                        // read ViewModel.childrenState
                        viewModelChildrenState = viewModel.childrenState;
                    } else {
                        viewModelChildrenState = null;
                    }
                    // Registration id 1 follows childrenState the same way.
                    updateLiveDataRegistration(1, viewModelChildrenState);

                    if (viewModelChildrenState != null) {
                        // read ViewModel.childrenState.getValue()
                        viewModelChildrenStateGetValue = (Resource) viewModelChildrenState.getValue();
                    } else {
                        viewModelChildrenStateGetValue = null;
                    }
                } else {
                    viewModelChildrenStateGetValue = null;
                }
        } else {
            viewModelChildrenStateGetValue = null;
            viewModelChildListGetValue = null;
            viewModelChildItemListener = null;
            viewModelChildListGetValueSizeGtZero = false;
        }

        // read ViewModel.childList.getValue() == null
        boolean viewModelChildListGetValueNull = (dirtyFlags & 0x10L) != 0 && viewModelChildListGetValue == null;
        // Worked cases for the empty layout: with 3 items the flag stays true and the layout is
        // set to GONE. An empty non-null list sets the flag false and keeps visibility 0
        // (VISIBLE). A null list sets it true and the layout is set to GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // the empty layout is hidden unless the list is loaded and has no items
            if (!viewModelChildListGetValueSizeGtZero) {
                viewModelChildListEmptyFlag = viewModelChildListGetValueNull;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelChildListEmptyFlag) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (viewModelChildListEmptyFlag) {
                viewModelChildListEmptyFlagViewGoneViewVisible = View.GONE;
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(containerClickListener);
            this.imageView.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyLayout.setVisibility(viewModelChildListEmptyFlagViewGoneViewVisible);
            RecyclerView recyclerView = this.recyclerView;
            // Every list-related pass installs a new two-column GridLayoutManager, and a new
            // ChildAdapter when the list is non-null. A null list leaves any earlier adapter in
            // place.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            if (viewModelChildListGetValue != null) {
                recyclerView.setAdapter(new ChildAdapter(viewModelChildListGetValue, viewModelChildItemListener));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // BindingAdapters.bindProgressState gets the children Resource for the loading layout,
            // or null when the model, the LiveData or its value is missing.
            BindingAdapters.bindProgressState(this.loadingLayout, viewModelChildrenStateGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // Source id 2 (the container) navigates with an ActionToAddBabyFragment built from the
        // fixed strings "false" and "-1". Source id 1 (the image view) navigates up. Both do
        // nothing while viewModel is null, and other ids are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ChildListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final String previousScreenId = "false";
                    final String childId = "-1";
                    ActionToAddBabyFragment navAction = new ActionToAddBabyFragment(previousScreenId, childId);
                    Navigation.findNavController(v).navigate(navAction);
                }
            }
        } else {
            ChildListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                Navigation.findNavController(v).navigateUp();
            }
        }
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
