/*
 * Binds a row layout of logo, name, cash text and guideline that has no observable data. The
 * constructor maps five view slots, tags the binding on the root and calls invalidateAll, which
 * sets dirty bit 2 and requests a rebind. executeBindings only clears the bits, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;
import com.norlerel.domain.model.VideoMainModel;

public class AppSummaryBinding extends AppItemBinding2 {

    /**
     * Four ids are mapped to slots 1 to 4. Slot 0 is the tagged root ConstraintLayout, whose tag
     * the constructor clears.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imgAppLogo, 1);
        viewIds.put(R.id.txtAppCash, 2);
        viewIds.put(R.id.guideline8, 3);
        viewIds.put(R.id.txtAppName, 4);
    }

    public AppSummaryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private AppSummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Observer count 0 matches onFieldChange always returning false, since no LiveData is ever
        // registered.
        super(component, root, 0, (Guideline) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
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
        // Only id 6 returns true. The value is cast to VideoMainModel.SingleApp, so an object of
        // another type throws ClassCastException here.
        if (6 == variableId) {
            VideoMainModel.SingleApp singleApp = (VideoMainModel.SingleApp) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
