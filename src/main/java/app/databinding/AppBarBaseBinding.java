/*
 * Abstract base binding that keeps references to a few views for two different layouts. Each
 * constructor passes the binding component, root view and local field count to ViewDataBinding. It
 * then keeps five of its view arguments in public fields and discards the rest. The same field can
 * hold a different view class depending on which constructor ran.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.app.appWidget.slider.ui.Slider;

public abstract class AppBarBaseBinding extends ViewDataBinding
{

    /**
     * Neither constructor sets this, so it stays null until something assigns it after
     * construction.
     */
    public Object model;
    /**
     * Typed Object because the two constructors store different classes here: a TextView from the
     * first and an AppBarLayout from the second. Cast according to which constructor built the
     * binding.
     */
    public final Object appBarLayout;
    public final Object recyclerView;
    public final Object sliderView;
    public final TextView titleView;
    public final Object frameLayout;
    /**
     * Layout with a pattern lock view. Only titleView, sliderView (an EditText here), frameLayout,
     * recyclerView and appBarLayout (both TextViews here) are kept. The guidelines, image view,
     * other layouts and patternLockView are accepted but dropped.
     */
    public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, EditText sliderView, Guideline guideline, Guideline guideline1, Guideline guideline2, AppCompatImageView imageView, LinearLayout frameLayout, ConstraintLayout layout, FrameLayout layout1, LinearLayout layout2, ConstraintLayout layout3, PatternLockView patternLockView, TextView recyclerView, TextView appBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.sliderView = sliderView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
    }
    /**
     * Layout with an app bar and a slider. The frameLayout field is filled from frameContainer,
     * not from the frameLayout parameter. The remaining views are dropped.
     */
    public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppBarLayout appBarLayout, Slider sliderView, AppCompatImageView imageView, TextView titleView, FrameLayout frameLayout, FrameLayout frameContainer, Guideline guideline, AppCompatImageView imageView2, ImageFilterView imageFilter, ConstraintLayout layout, ConstraintLayout layout1, Guideline guideline1, Guideline guideline2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
        this.sliderView = sliderView;
        this.titleView = titleView;
        this.frameLayout = frameContainer;
    }
}
