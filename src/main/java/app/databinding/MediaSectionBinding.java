/*
 * Binds a fixed media section: it maps the views and hands them to the base class, but holds no
 * variables and observes nothing, so each pass only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class MediaSectionBinding extends BaseLayoutBinding {

    /**
     * Ids fill slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txtInMedia, 1);
        VIEWS_WITH_IDS.put(R.id.imgMediaLogo, 2);
        VIEWS_WITH_IDS.put(R.id.btnCheckInSite, 3);
        VIEWS_WITH_IDS.put(R.id.viewLineMedia, 4);
    }

    public long mDirtyFlags = -1L;

    public MediaSectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once, before the superclass is built from them.
    private MediaSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Uses the four-view base constructor: imgMediaLogo becomes firstView, txtInMedia
        // secondView and viewLineMedia thirdView; zero local fields since nothing is observed.
        super(bindingComponent, view, 0, (TextView) bindings[3], (AppCompatImageView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so any variable a caller sets is
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
