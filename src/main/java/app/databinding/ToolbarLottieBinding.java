/*
 * Binds a screen with an app bar, a toolbar and a Lottie animation, and turns the image in slot 1
 * into a back button. The constructor maps the views, passes them to the base class and creates
 * one click listener. The listener is attached to the base's secondView on the first binding pass,
 * and a click navigates up from the clicked view's navigation controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;

import app.callback.ClickListener;
import androidx.navigation.Navigation;

public class ToolbarLottieBinding extends BaseLayoutBinding implements ClickListener.ClickHandler{

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slots 2 to 4 come from this id map. Slot 0 is the root coordinator layout, and slot 1 is
        // the tagged image.
        viewIdIndexes.put(R.id.appbar, 2);
        viewIdIndexes.put(R.id.toolbar, 3);
        viewIdIndexes.put(R.id.lottiNoItem, 4);
    }

    @Nullable
    public final View.OnClickListener mCallback1;

    public long dirtyFlags = -1;

    public ToolbarLottieBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 through 4, matching the highest index in
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private ToolbarLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order follows the base constructor: app bar, image, animation, then
        // toolbar.
        super(bindingComponent, root, 0,
                (AppBarLayout) views[2], (AppCompatImageView) views[1], (LottieAnimationView) views[4],
                (Toolbar) views[3]);

        // secondView comes from the base class and is the view that executeBindings later gives
        // the back listener.
        secondView.setTag(null);

        ((CoordinatorLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0);
        // navigateUp needs the clicked view to be inside a navigation host.
        Navigation.findNavController(callbackArg_0).navigateUp();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change marked during binding
            // stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 1 comes only from invalidateAll, so the listener is attached after construction or a
        // full invalidation.
        if ((dirtyFlags & 1) != 0) {
            this.secondView.setOnClickListener(mCallback1);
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
