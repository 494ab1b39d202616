package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

import app.callback.ClickListener;
import app.navigation.NavHelper;
import app.scroll.ScrollViewModel;

/**
 * Scroll view binding whose only dynamic work is the click listener on actionImage.
 */
public class ScrollImageBinding extends ContainerBinding implements ClickListener.ClickHandler{

    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatImageView actionImage;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ScrollImageBinding(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // No id map is passed, and only slots 0 and 1 are read below.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null));
    }

    private ScrollImageBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);

        ((ScrollView) views[0]).setTag(null);

        this.actionImage = (AppCompatImageView) views[1];
        this.actionImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        i();
    }

    @Override
    public boolean m(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // Only i() sets bit 0x2, so the listener is attached on a full rebind. Storing the view
        // model sets no bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public boolean s(int variableId, Object variable) {
        switch (variableId) {
            case 12 : {
                // Stored without setting a dirty bit or calling notifyPropertyChanged.
                mViewModel = (ScrollViewModel) variable;
                return true;
            }
            default: return false;
        }
    }

    /**
     * sourceId is not checked, so every click ends in navigateUp on the result of the last find
     * call.
     */
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        NavHelper.find(callbackArg_0);
        NavHelper.find(callbackArg_0);
        NavHelper.find(callbackArg_0).navigateUp();
    }
}
