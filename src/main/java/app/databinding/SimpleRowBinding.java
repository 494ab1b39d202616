/*
 * Binds a layout whose only mapped view is its LinearLayout root; nothing is observed and no
 * variable is kept. The constructor clears the root's tag, stores the binding on the root and
 * requests a pass, and executeBindings only resets the flag, so this class never changes the
 * layout's content.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class SimpleRowBinding extends FormBindingBase {

    public long dirtyFlags = -1L;

    public SimpleRowBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot is mapped, holding the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // FormBindingBase receives zero observable slots and none of the views.
        super(bindingComponent, root, 0);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value marks a pass as pending; executeBindings ignores which bit it is
            // and clears them all.
            dirtyFlags = 1L;
        }

        requestRebind();
    }
}
