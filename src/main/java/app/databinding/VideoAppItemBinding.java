/*
 * Abstract base for an app tile binding. It holds the bound SingleApp in a mutable field, and the
 * icon and the name and cash TextViews as final fields set once by the constructor after
 * ViewDataBinding's setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norlerel.domain.model.VideoMainModel;

public abstract class VideoAppItemBinding extends ViewDataBinding {

    public VideoMainModel.SingleApp app;

    public final AppCompatImageView icon;

    public final TextView txtName;
    public final TextView txtCash;

    public VideoAppItemBinding(Object component, View root, int viewCount, AppCompatImageView icon2, TextView txtName2, TextView txtCash2) {
        super(component, root, viewCount);
        this.icon = icon2;
        this.txtName = txtName2;
        this.txtCash = txtCash2;
    }
}
