/*
 * Abstract base for item bindings that keeps final references to a title and subtitle TextView, an
 * icon and a ConstraintLayout root, all handed in by a subclass; viewModel is public and
 * non-final, so a UserAppEntity can be assigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import data.model.UserAppEntity;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public UserAppEntity viewModel;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView title, FrameLayout drop, AppCompatImageView icon, ConstraintLayout con, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        titleView = title;
        iconView = icon;
        rootLayout = con;
        subtitleView = subtitle;
    }
}
