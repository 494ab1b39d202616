/*
 * Abstract base binding that keeps header and tab views for two layouts. The first constructor
 * stores a LinearLayout header and RecyclerView tabs. The second stores an image header, a
 * TabLayout and a ViewPager2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding
{

    public final Object tabsView;
    public final Object headerView;
    /**
     * Set only by the second constructor, so it is null after the first.
     */
    public Object pager;
    public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerView, RecyclerView tabsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.tabsView = tabsView;
    }
    public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView headerView, TabLayout tabsView, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.tabsView = tabsView;
        this.pager = pager;
    }
}
