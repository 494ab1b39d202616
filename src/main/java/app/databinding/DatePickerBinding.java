/*
 * Binds a date picker layout with day, month and year number pickers, a guideline and a save
 * button. Views are mapped into six slots and passed to the base class. setVariable recognises
 * only id 11 and stores nothing, so executeBindings has no work except clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.norlerel.R;

public class DatePickerBinding extends PickerBaseBinding
{

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1l;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 3 are the day, month and year pickers, 4 is
        // the guideline and 5 is the save button, as listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. The save button (slot 5) and the
        // guideline (slot 4) come before the three pickers.
        super(bindingComponent, root, 0, (TextView) bindings[5], (Guideline) bindings[4], (NumberPicker) bindings[1], (NumberPicker) bindings[2], (NumberPicker) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.numberPickerDay, 1);
        VIEW_IDS.put(R.id.numberPickerMonth, 2);
        VIEW_IDS.put(R.id.numberPickerYear, 3);
        VIEW_IDS.put(R.id.guideline, 4);
        VIEW_IDS.put(R.id.btnSave, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding as pending. Only the zero check in
            // hasPendingBindings reads it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;

        // the variable with id 11 must be an Integer; its value is not bound
        if (11 == variableId) {
            // A null passes this cast. Any other non-Integer value throws ClassCastException here.
            Integer year = (Integer) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state started by the constructor's
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

}
