/*
 * Binds the main activity layout: a drawer layout as root, plus a fragment container, a bottom
 * navigation view and a navigation view. Those three are found by view id through viewIdMap rather
 * than binding tags, and the root comes from slot 0. No data is observed and no variables are
 * stored, so the binding only exposes the views; executeBindings just clears the pending flag set
 * by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norlerel.R;

public class MainActivityBinding2 extends MainActivityBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nav_host_fragment_container, 1);
        viewIdMap.put(R.id.bottomNavigationView, 2);
        viewIdMap.put(R.id.navigationView, 3);
    }

    public MainActivityBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Four slots: the root plus the three ids in viewIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {

        // Slot order differs from argument order: 2 bottom navigation, 0 drawer, 1 fragment
        // container, 3 navigation view.
        super(bindingComponent, rootView, 0, (BottomNavigationView) bindings[2], (DrawerLayout) bindings[0], (FragmentContainerView) bindings[1], (NavigationView) bindings[3]);

        // Only the root's tag is cleared; the other three views were found by id.
        this.drawerLayout.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value marks a pass as pending; executeBindings resets it to 0 without
            // reading it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }
}
