/*
 * Binds a category row made of a linear-layout root and a name text view, passing both to the
 * two-view base constructor. It has no variables or observed fields, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class CategoryItemBinding2 extends BaseItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the name text view cast in the constructor; slot 0 is always the root.
        sViewsWithIds.put(R.id.txtCategoryName, 1);
    }

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root));
    }

    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // mRoot is assigned by this super call, so the next line sees the layout from bindings[0];
        // clearing its tag removes the marker that mapBindings used to find it.
        super(bindingComponent, root, localFieldCount, (LinearLayout) bindings[0], (TextView) bindings[1]);
        ((LinearLayout) mRoot).setTag(null);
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
        // Two slots: the root plus the one id-mapped text view.
        return ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    }
}
