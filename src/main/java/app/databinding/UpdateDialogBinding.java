/*
 * Maps the views of an update dialog: a main layout, update and version texts, a divider line, a
 * changes list and a later button. None of them is bound to data. The constructor passes the
 * mapped views to the base class, registers itself on the root and marks one pending pass, and
 * executeBindings only clears that mark. setVariable accepts only id 12.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

import data.model.NorleRelInfo;

public class UpdateDialogBinding extends CheckableItemBindingBase {

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slots 1 to 6 come from this id map, and slot 0 is the root linear layout.
        viewIdIndexes.put(R.id.layoutMain, 1);
        viewIdIndexes.put(R.id.txtUpdate, 2);
        viewIdIndexes.put(R.id.txtLastUpdateVersion, 3);
        viewIdIndexes.put(R.id.viewLine, 4);
        viewIdIndexes.put(R.id.layoutChanges, 5);
        viewIdIndexes.put(R.id.btnLater, 6);
    }

    public long dirtyFlags = -1;


    public UpdateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root and the six id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private UpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order follows the base constructor: the later button first, then the
        // changes list, the main layout, both texts and the divider.
        super(bindingComponent, root, 0,
                (TextView) views[6], (LinearLayout) views[5], (ConstraintLayout) views[1],
                (TextView) views[3], (TextView) views[2], (View) views[4]);

        ((LinearLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so the pass only clears them.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingFound = true;
        // Passing a value that is not a NorleRelInfo under this id throws ClassCastException.
        if (12 == variableId) {
            // the value is only type-checked, nothing is bound from it
            NorleRelInfo item = (NorleRelInfo) variable;
        } else {

            // Any other id is rejected, so the caller can tell the variable does not belong to
            // this layout.
            bindingFound = false;

        }
        return bindingFound;
    }
}
