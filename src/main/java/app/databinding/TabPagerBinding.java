/*
 * Abstract base for a tabbed pager layout that passes component, root and observer count to
 * ViewDataBinding. The first constructor stores both the viewpager and pager views. The second
 * stores only the ViewPager2 and leaves pager null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final Object viewpager;
    public Object pager;

    public TabPagerBinding(Object component, View root, int viewCount, View view1, View viewpager2, View pager2) {
        super(component, root, viewCount);
        this.viewpager = viewpager2;
        this.pager = pager2;
    }

    public TabPagerBinding(Object component, View root, int viewCount, TabLayout tabs2, ViewPager2 viewpager2) {
        super(component, root, viewCount);
        this.viewpager = viewpager2;
    }
}
