/*
 * Binds the splash layout: two logo images inside a constraint layout, with no variables or
 * expressions. The constructor maps the views, passes both images to the base class, registers
 * itself on the root and marks one pending pass. executeBindings then only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class SplashBinding extends BaseItemBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // The two logos take slots 1 and 2 of the mapped view array, and slot 0 is the root
        // constraint layout.
        viewIdIndexes.put(R.id.imgToopLogo, 1);
        viewIdIndexes.put(R.id.imgBelowLogo, 2);
    }

    public long dirtyFlags = -1;


    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root and the two logo slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The lower logo in slot 2 is passed before the upper logo in slot 1, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0,
                (ImageView) views[2], (ImageView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);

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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Every variable id is reported as accepted, even though nothing is stored.
            default: return true;
        }
    }

}
