/*
 * Binds a list row to a UserAppEntity and copies the entity's name into the subtitle TextView.
 * Pending work is kept as bits in dirtyFlags, guarded by the object's own lock. setVariable sets
 * bit 1 and invalidateAll sets bit 2, and each then requests a rebind. executeBindings reads and
 * clears the bits in one locked step, then writes the text only if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norlerel.R;
import data.model.UserAppEntity;

public class AppActionBinding extends ItemBaseBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills: ids go to slots 2 to 4, and
     * slots 0 and 1 are filled from the views' binding tags. That is why the constructor clears
     * the tags on rootLayout and subtitleView.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imgIcon, 2);
        viewIds.put(R.id.frmActions, 3);
        viewIds.put(R.id.btnRun, 4);
    }

    public AppActionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private AppActionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[4], (FrameLayout) bindings[3], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // The -1 is at once replaced by invalidateAll's value of 2, so the first executeBindings
        // sees only the full-rebind bit.
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false without touching state, so
        // the caller learns that the variable is not part of this layout.
        if (6 == variableId) {
            this.viewModel = (UserAppEntity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        String localViewModelName;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserAppEntity appEntity = this.viewModel;
        // Mask 3 covers both the variable bit and the full-rebind bit. For example, after
        // invalidateAll with a null entity, the name stays null and the subtitle is given null
        // text. With neither bit set, the subtitle is not touched at all.
        if ((dirtyFlags2 & 3) == 0 || appEntity == null) {
            localViewModelName = null;
        } else {
            localViewModelName = appEntity.name;
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, localViewModelName);
        }
    }
}
