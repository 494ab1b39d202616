/*
 * Plays one of two roles, chosen by constructor: a Runnable built around an activity, or a
 * bottom-navigation reselect listener built around a tab callback, a graph-id-to-tag map and a
 * fragment manager. As a Runnable, action 0 opens the my-apps screen through the current
 * controller and any other value recreates the activity. Each constructor leaves the other role's
 * fields null, so using an instance in the wrong role throws NullPointerException.
 */
package app.main.coroutines;

import android.app.Activity;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainActivityRunnable implements Runnable, NavigationBarView.OnItemReselectedListener {
    public final int action;
    public final MainActivity activity;
    public final Function1<Integer, Unit> tabAction;
    public final SparseArray<String> graphIdToTagMap;
    public final FragmentManager fragmentManager;

    public MainActivityRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
        // The listener fields are null here, so an instance built this way must not be registered
        // as a reselect listener.
        this.tabAction = null;
        this.graphIdToTagMap = null;
        this.fragmentManager = null;
    }

    /**
     * Bottom navigation reselect listener: runs tabAction for the tab, then pops the tab's back
     * stack to the start destination of its graph.
     */
    public MainActivityRunnable(Function1<Integer, Unit> tabAction, SparseArray<String> graphIdToTagMap,
                                FragmentManager fragmentManager, int action) {
        this.action = action;
        // activity is null here, so run must not be called on an instance built this way.
        this.activity = null;
        this.tabAction = tabAction;
        this.graphIdToTagMap = graphIdToTagMap;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        tabAction.invoke(item.getItemId());
        // The map must be keyed by menu item id, and the fragment under that tag must exist and be
        // a NavHostFragment, or the cast or the next call fails.
        NavHostFragment selectedFragment =
                (NavHostFragment) fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.getItemId()));
        NavController navController = selectedFragment.getNavController();
        // Passing false keeps the start destination itself on the stack; if it is already on top,
        // nothing is popped.
        navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                MainActivity mainActivity = this.activity;
                LiveData<NavController> navLiveData = mainActivity.currentNavLiveData;
                // Skipped when no controller has been published, so the navigation request is
                // dropped.
                if (navLiveData != null) {
                    NavController navController = navLiveData.getValue();
                    if (navController != null) {
                        navController.navigate(R.id.myApps, null, null, null);
                    }
                }
                break;
            }
            default: {
                Activity mainActivity = this.activity;
                mainActivity.recreate();
            }
        }

    }
}
