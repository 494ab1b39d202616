package com.norlerel;

import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norlerel.app.ui.category.CategoryFragment;
import com.norlerel.app.ui.home.HomeFragment;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.profile.ProfileFragment;
import com.norlerel.app.ui.search.ParentSearchFragment;
import com.norlerel.app.ui.videos.VideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1, the store's shell: each bottom tab opens its own start screen, and the drawer opens with its items. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Host host;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void eachTabShowsItsStartScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
        // the tabs in their menu order, each with its own navigation host (tag "bottomNavigation#<index>")
        int[] ids = {R.id.home, R.id.video, R.id.category, R.id.search, R.id.profile};
        Class<?>[] screens = {HomeFragment.class, VideoFragment.class, CategoryFragment.class,
                ParentSearchFragment.class, ProfileFragment.class};
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            tabs.setSelectedItemId(ids[i]);
            shadowOf(getMainLooper()).idle();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("bottomNavigation#" + i);
            assertTrue(host.isAdded() && !host.isDetached());
            Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(screens[i].getSimpleName() + " expected, got " + screen, screens[i].isInstance(screen));
            assertTrue(screen.isResumed());
        }
    }

    @Test
    public void drawerOpensWithItsItems() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnDrawer).performClick();
        // the drawer slides open over a few frames, as a screen draws them
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        for (int id : new int[]{R.id.aboutToop, R.id.addCashFragment, R.id.supportFragment, R.id.myApps,
                R.id.toopSuggestion, R.id.settingFragment}) {
            assertNotNull(menu.findItem(id));
        }
    }
}
