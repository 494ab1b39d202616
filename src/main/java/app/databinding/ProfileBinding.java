/*
 * Binding for the profile layout that sets no view values. It maps a single root LinearLayout and
 * accepts a view model under variable id 12. Its flag methods keep only the dirty-flag bookkeeping
 * the base class relies on: invalidateAll sets a bit, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.AppViewModel;

import com.norlerel.R;

public class ProfileBinding extends ContainerBinding {

    public long mDirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // One view slot and no id map, since only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange is never needed here.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            // The view model goes into the inherited rootView field without setting a dirty bit or
            // requesting a rebind.
            this.rootView = (AppViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so after a pass hasPendingBindings is false and no view has
            // been touched.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 has no meaning beyond making hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
