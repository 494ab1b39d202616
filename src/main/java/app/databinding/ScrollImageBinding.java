/*
 * Binds a scroll layout whose action image acts as a back button. The constructor tags the root,
 * keeps the image and creates one click listener. The listener is attached on the first binding
 * pass, and a click navigates up from the clicked view's navigation controller. The scroll view
 * model is stored on request but never read for any binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

import app.callback.ClickListener;
import androidx.navigation.Navigation;
import app.scroll.ScrollViewModel;

public class ScrollImageBinding extends ContainerBinding implements ClickListener.ClickHandler{
    /**
     * setVariable writes this field without marking a dirty bit, so changing it schedules no
     * rebind.
     */
    public ScrollViewModel mViewModel;

    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatImageView actionImage;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ScrollImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so both slots come from tagged views: 0 is the scroll view and 1 is
        // the action image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ScrollImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);

        ((ScrollView) views[0]).setTag(null);

        this.actionImage = (AppCompatImageView) views[1];
        this.actionImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // Bit 0x2 comes only from invalidateAll, so the listener is attached on the first pass
        // after construction or a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionImage.setOnClickListener(mCallback1);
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
            // This assigns the bit instead of OR-ing it, replacing whatever bits were pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 12 takes a ScrollViewModel, and a value of another type throws ClassCastException
            // on the cast.
            case 12 : {
                mViewModel = (ScrollViewModel) variable;
                return true;
            }
            default: return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0);
        // navigateUp needs the clicked view to be inside a navigation host.
        Navigation.findNavController(callbackArg_0).navigateUp();
    }
}
