/*
 * Binds a category item layout made of an image and a title. The constructor maps views into slots
 * by id and hands them to the base class. It has no variables to bind, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class CategoryItemBinding3 extends AvatarItemBaseBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until executeBindings
     * runs. invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1l;

    public CategoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgCategory, 1);
        VIEW_IDS.put(R.id.txtTitle, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
        // Returns true for any id without storing anything, so every variable looks accepted to
        // callers.
        return true;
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
            // Nothing is bound. Clearing the flags is what makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

}
