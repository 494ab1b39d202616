/*
 * Binds a layout whose only mapped view is a FrameLayout container, with no observed data. The
 * constructor maps that single view, clears its tag and requests a first pass; executeBindings
 * only clears the dirty bits, so this binding never changes the views. setVariable accepts id 12
 * but keeps no reference to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.StateViewModel;

import com.norlerel.R;

public class FrameContainerBinding extends BaseFrameBinding {

    public long dirtyFlags = -1;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and its view at index 0 becomes the container passed to
        // BaseFrameBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // Zero observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);

        frameContainer.setTag(null);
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

        // Any id other than 12 returns false; for 12 the cast throws ClassCastException unless the
        // value is a StateViewModel or null.
        if (12 != variableId) {
            return false;
        }

        StateViewModel viewModel = (StateViewModel) variable;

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

            // Bit 2 is the only flag set; executeBindings reads no bits, so any nonzero value just
            // marks a pass as pending.
            dirtyFlags = 2L;
        }

        requestRebind();
    }
}
