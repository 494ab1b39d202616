/*
 * Destination listener that logs a bottom-navigation event through the activity whenever the
 * controller reaches one of five tab root destinations, passing a fixed button name for each.
 */
package app.main.coroutines;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;

public final class NavigationDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        String buttonId = null;
        // Any other destination returns early, so buttonId is never null at the log call and only
        // these five roots are logged; arriving at one again logs again.
        switch (destination.getId()) {
            case R.id.category:
                buttonId = "category_button";
                break;
            case R.id.home:
                buttonId = "home_button";
                break;
            case R.id.parentSearchFragment:
                buttonId = "search_button";
                break;
            case R.id.profileFragment:
                buttonId = "profile_button";
                break;
            case R.id.video:
                buttonId = "video_button";
                break;
            default:
                return;
        }

        activity.logBottomNavEvent(buttonId);
    }

    public NavigationDestinationListener(MainActivity activity) {
        this.activity = activity;
    }
}
