/*
 * Abstract base for the section bindings that keeps up to three views or objects in generic slots;
 * each constructor chooses which of its arguments fill firstView, secondView and thirdView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final Object firstView;
    public final View secondView;
    /**
     * Non-final because the two-view constructor leaves it null and UpdateSectionBinding later
     * stores its view model here; the other constructors put a view in it.
     */
    public Object thirdView;

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout first, LinearLayout second, TextView third) {
        super(bindingComponent, root, localFieldCount);
        firstView = first;
        secondView = second;
    }

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView rec, AppCompatImageView pica, TextView title, View hr) {
        super(bindingComponent, root, localFieldCount);
        firstView = pica;
        secondView = title;
        thirdView = hr;
    }

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, AppCompatImageView image, LottieAnimationView component, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        firstView = appbar;
        secondView = image;
        thirdView = toolbar;
    }
}
