/*
 * Binds a single-view item whose only collected view is its linear-layout root. The base
 * constructor takes no views, and there are no variables, observed fields or bound expressions, so
 * executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class SimpleItemBinding2 extends CheckableItemBindingBase {
    public long mDirtyFlags = -1L;

    public SimpleItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root));
    }

    private SimpleItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // The root is used only to clear its tag; this class stores no view reference.
        super(bindingComponent, root, localFieldCount);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Every variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so only the root at index 0 is collected; no other view in the
        // layout is reachable through this binding.
        return ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    }
}
