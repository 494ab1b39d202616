/*
 * Binds an about-header layout: mapBindings locates the root LinearLayout and three views through
 * VIEW_ID_MAP, and the constructor hands them to CircleAvatarBaseBinding and also keeps imgProfile
 * here. The constructor tags the root with this binding and calls invalidateAll(), which marks the
 * binding dirty and requests a rebind. executeBindings() then only clears dirtyFlags, so this
 * class writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;

import app.main.coroutines.MainViewModel;

public class AboutHeaderBinding extends CircleAvatarBaseBinding {
    public final CircleImageView imgProfile;
    public long dirtyFlags;

    public AboutHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: index 0 is the root view, and 1 to 3 are the views listed in VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private AboutHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CircleImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.imgProfile = (CircleImageView) bindings[1];
        this.dirtyFlags = -1;
        imgProfile.setTag((Object) null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.imgProfile, 1);
        VIEW_ID_MAP.put(R.id.txtUserName, 2);
        VIEW_ID_MAP.put(R.id.txtVersionName, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets it
            // to zero.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int bindingRegisterId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int bindingRegisterId, Object object) {
        boolean returnStmt = false;
        switch (bindingRegisterId) {
            // Id 12 is reported as handled. A value that is not a MainViewModel throws
            // ClassCastException.
            case 12: {
                MainViewModel viewModel = (MainViewModel) object;
                returnStmt = true;
                break;
            }
        }
        return returnStmt;
    }
}
