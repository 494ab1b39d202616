/*
 * Binds a phone verification layout (app bar, toolbar, back control, phone number input and
 * confirm view), all found by id and handed to the base constructor. It has no observed fields or
 * bound expressions, and executeBindings only clears the dirty flags, so this binding never writes
 * to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;
import ui.login.LoginViewModel;

public class PhoneVerificationBinding extends PickerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor; for example, slot 4 is cast to
        // EditText for the phone number.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.edtTxtPhoneNumber, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }


    public PhoneVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root));
    }

    private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // Base order differs from slot order: app bar 1, back 3, confirm 5, phone input 4, toolbar
        // 2.
        super(bindingComponent, root, localFieldCount, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[5], (EditText) bindings[4], (Toolbar) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
                // This bit only keeps hasPendingBindings true until the first pass clears it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is accepted, and other ids return false; a non-null value of another
        // type makes the cast throw ClassCastException.
        if (12 == variableId) {
            // accepted as the view model, but nothing in this layout is bound to it
            LoginViewModel viewModel = (LoginViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root coordinator layout at 0 plus five id-mapped views.
        return ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
    }
}
