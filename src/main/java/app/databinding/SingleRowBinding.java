/*
 * Binds a single linear-layout row that has no expressions. The constructor tags the root and
 * marks a pending pass, and executeBindings only clears that mark. The list view model is stored
 * on request but not used by any binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

import app.applist2.AppListViewModel;

public class SingleRowBinding extends ContainerBinding {
    /**
     * setVariable writes this field without marking a dirty bit, so changing it schedules no
     * rebind.
     */
    public AppListViewModel mViewModel;

    public long dirtyFlags = -1;

    public SingleRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 1 holds only the root layout, found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);

        ((LinearLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so the pass only records that nothing is pending.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 only makes hasPendingBindings report true until the next
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 12 takes an AppListViewModel, and a value of another type throws
            // ClassCastException on the cast.
            case 12 : {
                mViewModel = (AppListViewModel) variable;
                return true;
            }
            default: return false;
        }
    }


}
