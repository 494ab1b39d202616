/*
 * Abstract base binding for the main screen layout. It keeps the drawer layout and the navigation
 * view as public final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final NavigationView navigationView;

    /**
     * Only drawerLayout and navigationView are stored. The bottom navigation and fragment
     * container arguments are accepted but not kept.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout,
            FragmentContainerView nav_host_fragment, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
