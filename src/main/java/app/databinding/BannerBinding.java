/*
 * Binds a three-view banner layout to no data: a constraint-layout root, an infinite pager and a
 * guideline. mapBindings collects the views into an array, and the private constructor passes them
 * to the superclass, tags the root with this binding and marks itself dirty. There are no
 * variables or observed fields, and executeBindings only clears the dirty flags, so a pending
 * rebind changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;
import com.norlerel.app.utils.InfiniteViewPager;

public class BannerBinding extends TabPagerBinding {
    public final ConstraintLayout mContainer;
    public static final SparseIntArray sViewsWithIds;


    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x1 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the bindings[1] pager cast and the bindings[2] guideline cast
        // in the constructor.
        sViewsWithIds.put(R.id.bannerSlider, 1);
        sViewsWithIds.put(R.id.guideline, 2);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount,  (InfiniteViewPager) bindings[1], (Guideline) bindings[2], (ConstraintLayout) bindings[0]);
        this.mContainer = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) this.mContainer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, and indices 1 and 2 are filled through sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
    }
}
