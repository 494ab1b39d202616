/*
 * Abstract base shared by two layout shapes, each with its own constructor. Both constructors keep
 * the icon and action images, but the title and the two Object fields hold different views
 * depending on which constructor ran.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imgIcon;
    public final TextView txtTitle;
    public final AppCompatImageView imgAction;
    /**
     * Typed Object because the first constructor stores the container LinearLayout and the Toolbar
     * here, while the second stores the second caption and date TextViews.
     */
    public final Object dataFirst;
    public final Object dataSecond;
    /**
     * Neither constructor sets this, so it stays null unless a subclass assigns it.
     */
    public Object viewModel;

    public LayoutBaseBinding(Object object, View view, int n, AppBarLayout appbar, AppCompatImageView imgIcon, LinearLayout layoutContainer, AppCompatImageView imgAction, LinearLayout container, NestedScrollView nestedScrollView, Toolbar header, TextView body) {
        super(object, view, n);
        this.imgIcon = imgIcon;
        this.imgAction = imgAction;
        this.dataFirst = container;
        this.dataSecond = header;
        this.txtTitle = body;
    }

    public LayoutBaseBinding(Object object, View view, int n, AppCompatImageView imgIcon, TextView txtTitle, TextView txtSubTitle, TextView txtCaption, AppCompatImageView imgAction, TextView txtCaption2, TextView txtDetails, TextView txtDate) {
        super(object, view, n);
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.imgAction = imgAction;
        this.dataFirst = txtCaption2;
        this.dataSecond = txtDate;
    }
}
