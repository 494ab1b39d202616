/*
 * Binds a layout that holds an image and a loading progress bar and has no variables. The
 * constructor maps three views, passes the image and progress bar to AvatarItemBaseBinding, and
 * clears the root's tag. setVariable stores nothing, onFieldChange never marks anything dirty, and
 * executeBindings only clears the pending flag. After the first pass, hasPendingBindings therefore
 * stays false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class ProgressImageBinding
        extends AvatarItemBaseBinding {

    /**
     * Slot 0 holds the root ConstraintLayout; the two ids fill slots 1 and 2.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.img, 1);
        VIEW_ID_MAP.put(R.id.progressLoading, 2);
    }

    public ProgressImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));

        invalidateAll();
    }

    private ProgressImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0
                , (AppCompatImageView) bindings[1],
                (ContentLoadingProgressBar) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // root
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L; // nothing is bound, only clear the flags
        }
    }


    public long dirtyFlags = -1L;

}
