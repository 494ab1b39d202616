/*
 * Binds a layout holding a TabLayout and a ViewPager2 container, and has no observable data. The
 * constructor maps three slots, tags the binding on the root and calls invalidateAll to set bit 2
 * and request a rebind. executeBindings only clears the bits, so the binding stops reporting
 * pending work after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norlerel.R;
import app.viewmodel.ApplicationViewModel;

public class TabPagerContentBinding extends TabPagerBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Both children are found by id in slots 1 and 2. Slot 0 is the tagged root LinearLayout.
        sparseIntArray.put(R.id.tabLayout, 1);
        viewIds.put(R.id.viewpagerContainer, 2);
    }

    public TabPagerContentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private TabPagerContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // This uses the two-view constructor, so the inherited pager starts as null and gets a
        // value only through setVariable.
        super(component, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 casts the value to ApplicationViewModel and stores it in pager without setting a
        // dirty bit or requesting a rebind. Any other id returns false.
        if (12 == variableId) {
            this.pager = (ApplicationViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
