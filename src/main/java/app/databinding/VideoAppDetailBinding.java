/*
 * Binds one app tile to a VideoMainModel.SingleApp, filling a rounded icon, the app name and a
 * cash label. setVariable sets bit 1 and invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock. When bit 1 or 2 was set, it reads
 * image id, name and freeMode from the app and writes all three views together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import com.norlerel.R;
import com.norlerel.domain.model.VideoMainModel;

public class VideoAppDetailBinding extends VideoAppItemBinding {

    public long dirtyFlags;

    public VideoAppDetailBinding(DataBindingComponent component, View root) {
        // With a null id map, all four slots are filled from binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private VideoAppDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slot order differs from the view order: icon is slot 1, txtName slot 3 and txtCash
        // slot 2, while slot 0 is the root FrameLayout.
        super(component, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.icon.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.txtName.setTag((Object) null);
        this.txtCash.setTag((Object) null);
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
        if (6 == variableId) {
            this.app = (VideoMainModel.SingleApp) variable;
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
        String string;
        int imageId;
        String appName;
        // freeMode defaults to false, so a null app produces an empty label string.
        boolean freeMode = false;
        long j2;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoMainModel.SingleApp singleApp = this.app;
        if ((dirtyFlags2 & 3) != 0) {
            if (singleApp != null) {
                imageId = singleApp.getImgUrl();
                appName = singleApp.getName();
                freeMode = singleApp.getFreeMode();
            } else {
                appName = null;
                imageId = 0;
            }
            // Bit 8 marks freeMode true and bit 4 marks it false. They are set only in the local
            // copy of the flags, never in the field.
            if ((dirtyFlags2 & 3) != 0) {
                if (freeMode) {
                    j2 = 8;
                } else {
                    j2 = 4;
                }
                dirtyFlags2 |= j2;
            }
            // Example: freeMode true gives the fixed label text, and false or a null app gives an
            // empty string, so txtCash is cleared rather than kept.
            if (freeMode) {
                string = "\u0631\u0627\u06cc\u06af\u0627\u0646";
            } else {
                string = "";
            }
        } else {
            imageId = 0;
            appName = null;
            string = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            // With a null app, imageId 0 and a null name are passed in, so the icon and name are
            // reset rather than left over from an earlier app.
            BindingAdapters.loadRoundedImage(this.icon, imageId, 50);
            TextViewBindingAdapter.setText(this.txtName, appName);
            TextViewBindingAdapter.setText(this.txtCash, string);
        }
    }
}
