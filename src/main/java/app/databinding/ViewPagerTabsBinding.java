/*
 * Binds a layout with a back button, a TabLayout and a ViewPager2, and has no variables. The three
 * views are found by id and passed to TabsBaseBinding, the root LinearLayout's tag is cleared, and
 * the binding is stored on the root. invalidateAll sets bit 0x1 and executeBindings only clears
 * it. setVariable reports success without storing anything and onFieldChange never marks a change,
 * so this class itself updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norlerel.R;

public class ViewPagerTabsBinding
        extends TabsBaseBinding {

    /**
     * The ids fill slots 1 to 3; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.btnBack, 1);
        VIEW_ID_MAP.put(R.id.tabs, 2);
        VIEW_ID_MAP.put(R.id.viewPagerItems, 3);
    }


    public ViewPagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));

        invalidateAll();
    }

    private ViewPagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        // root
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L; // nothing is bound, only clear the flags
        }
    }


    /**
     * Starts with every bit set until the public constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

}
