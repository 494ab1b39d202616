/*
 * Robolectric tests of the store's main screen. Each test starts a Host before the activity is
 * built, so the activity sees the online network and the backend setting, and stops it afterwards.
 * A test builds MainActivity with setup(), optionally from a link or intent. It then either runs
 * the main looper or polls with Host.await until the backend's answers reach the screen. Screens
 * are read through Host.screen, which takes the top fragment of a bottom tab's navigation host.
 * The tests cover tab switching, the drawer, link and intent entry points, a stored token and an
 * unknown app's detail.
 */
package com.norlerel;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norlerel.app.ui.appDetail.AppDetailFragment;
import com.norlerel.app.ui.category.CategoryFragment;
import com.norlerel.app.ui.dynamicAdapter.applist.AppListFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's shell: each bottom tab opens its own start screen, and the drawer opens with its items. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Host host;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
    }

    @After
    public void stop() {
        // Host.stop first drains the main looper, so posts from this test's activity run before
        // Koin stops rather than leaking into the next test.
        host.stop();
    }

    @Test
    public void eachTabShowsItsStartScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the initial tab fragments attach before any tab is selected.
        shadowOf(getMainLooper()).idle();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
        // the tabs in their menu order, each with its own navigation host (tag "bottomNavigation#<index>")
        int[] ids = {R.id.home, R.id.video, R.id.category, R.id.search, R.id.profile};
        Class<?>[] screens = {HomeFragment.class, VideoFragment.class, CategoryFragment.class,
                ParentSearchFragment.class, ProfileFragment.class};
        // Visits tabs 1 to 4 first and home (0) last, so home is checked after being left and
        // selected again, not only in its first state; e.g. i=1 selects R.id.video and expects
        // VideoFragment under tag "bottomNavigation#1".
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            tabs.setSelectedItemId(ids[i]);
            shadowOf(getMainLooper()).idle();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("bottomNavigation#" + i);
            // The selected tab's navigation host must be attached, not merely present in the
            // fragment manager.
            assertTrue(host.isAdded() && !host.isDetached());
            Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(screens[i].getSimpleName() + " expected, got " + screen, screens[i].isInstance(screen));
            // The start screen has to be resumed, which only the shown tab's screen is.
            assertTrue(screen.isResumed());
        }
    }

    /** The drawer opens with its items; back then closes it, and only it. */
    @Test
    public void drawerOpensWithItsItemsAndBackClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnDrawer).performClick();
        // the drawer slides open over a few frames, as a screen draws them
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888));
        // 30 frames of 20 ms each advance the looper clock by 600 ms; the decor view is drawn
        // every frame so the drawer's slide keeps moving, and the small bitmap is only a draw
        // target.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // isDrawerVisible is true once any part of the drawer is on screen.
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        for (int id : new int[]{R.id.aboutToop, R.id.addCashFragment, R.id.supportFragment, R.id.myApps,
                R.id.toopSuggestion, R.id.settingFragment}) {
            assertNotNull(menu.findItem(id));
        }
        // Back is sent while the drawer is open; the checks below show it closed the drawer
        // without finishing the activity or leaving home.
        activity.onBackPressed();
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertTrue(Host.screen(activity, 0) instanceof HomeFragment);
    }

    /** A collection link starts the store on that list of apps. */
    @Test
    public void aCollectionLinkOpensThatList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("appstore://collection/mother-apps"))).setup().get();
        // Each poll lays out the window first, so the list rows exist and pass findText's isShown
        // check.
        assertNotNull(Host.await(() -> {
            Host.layOut(activity.getWindow().getDecorView());
            Fragment screen = Host.screen(activity, 0);
            return screen instanceof AppListFragment && screen.getView() != null
                    && Host.findText(screen.requireView(), "Baby Tracker") != null;
        }));
    }

    /** A stored token whose payload has no expiry: the store still opens on its home tab. */
    @Test
    public void aTokenWithoutExpiryStillOpensTheStore() {
        // The payload carries only a name and a mobile, with no exp field, and is encoded URL-safe
        // without padding or line breaks, as JWT segments are.
        String payload = android.util.Base64.encodeToString("{\"name\":\"Sara\",\"mobile\":\"09120000031\"}".getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        // The token is stored through the Koin-provided preferences before the activity is built,
        // so it is already present when the activity starts.
        org.koin.java.KoinJavaComponent.<app.data.local.UserPreferences>get(app.data.local.UserPreferences.class).setToken("eyJhbGciOiJIUzI1NiJ9." + payload + ".c2ln");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(Host.screen(activity, 0) instanceof HomeFragment);
    }

    /** The detail of that app is on the home tab, its name shown. */
    private static void assertDetailOf(MainActivity activity, String name) {
        // Waits for the backend's answer to fill the detail; the assertion fails if the name is
        // not shown within Host.await's limit.
        assertNotNull(name + "'s detail", Host.await(() -> {
            Host.layOut(activity.getWindow().getDecorView());
            Fragment screen = Host.screen(activity, 0);
            return screen instanceof AppDetailFragment && screen.getView() != null
                    && Host.findText(screen.requireView(), name) != null;
        }));
    }

    /** A notification's app-detail intent starts the store on that app; a store link then opens another. */
    @Test
    public void anAppDetailIntentAndAStoreLinkOpenThatAppsDetail() {
        // The app is named by the intent's package, with a type and no data URI.
        Intent push = new Intent(Intent.ACTION_VIEW).setType("app-detail").setPackage("com.kidlab.abc");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        assertDetailOf(controller.get(), "ABC Garden");
        // The link is delivered to the running activity, and the second detail is expected on the
        // same home tab.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://appstore.example/app/com.family.tracker")));
        assertDetailOf(controller.get(), "Baby Tracker");
    }

    /** A link to an app that the store doesn't have: its detail stays empty, and its install button does nothing. */
    @Test
    public void theInstallButtonOfAnUnknownAppDoesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://appstore.example/app/com.unknown.game"))).setup().get();
        // The conditional yields null until the detail's view exists, so await keeps polling
        // instead of returning a screen without a view.
        AppDetailFragment detail = (AppDetailFragment) Host.await(() -> Host.screen(activity, 0) instanceof AppDetailFragment
                && Host.screen(activity, 0).getView() != null ? Host.screen(activity, 0) : null);
        // The backend has no such app, so the view model's detail state settles on an error.
        assertNotNull(Host.await(() -> detail.getViewModel().detailState.getValue() instanceof app.base.ErrorState));
        detail.getFrmInstallApp().performClick();
        shadowOf(getMainLooper()).idle();
        // No activity was started by the click, for example no installer or browser.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
