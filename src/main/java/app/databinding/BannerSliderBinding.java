/*
 * Binds a banner layout whose only content is a slider inside a linear layout, with no variables
 * and no expressions to evaluate. The constructor maps the root's views, passes the slider and
 * layout to the base class, registers itself on the root and marks itself dirty. After that,
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;
import com.norlerel.app.appWidget.slider.ui.Slider;

public class BannerSliderBinding extends BaseItemBinding {
    public final LinearLayout secondLayout;

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // The slider's id maps to slot 1 of the mapped view array, and slot 0 holds the root
        // layout.
        viewIdIndexes.put(R.id.bannerSlider, 1);
    }

    public long dirtyFlags = -1;

    public BannerSliderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers slot 0 for the layout and slot 1 for the slider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
    }

    private BannerSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (Slider) views[1], (LinearLayout) views[0]);
        this.secondLayout = (LinearLayout) views[0];

        ((LinearLayout) this.secondLayout).setTag(null);
        // Storing the binding under R.id.dataBinding lets later lookups on the root find this
        // instance.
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
