package com.norlerel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlerel.app.state.AppSessionState;
import com.norlerel.app.ui.category.CategoryFragment;
import com.norlerel.app.ui.category.categoryList.CategoryListItemFragment;
import com.norlerel.app.ui.dynamicAdapter.applist.AppListFragment;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.search.ParentSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.function.Supplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 8-10, the catalogue as a user reaches it from the bottom tabs, against the backend stand-in:
 * the category tab (app and game categories, a category's apps), a row's full app list with its
 * install buttons, and the search tab. The user is in mother mode (the parent's catalogue).
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {
    private Host host;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        host = Host.start();
        // the device is online: the app checks the active network before each request
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppSessionState.kidsMode = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void stop() {
        AppSessionState.kidsMode = true;
        host.stop();
    }

    /** Idles the main looper until the value is there (network calls run on OkHttp threads), at most 8 s. */
    private static <T> T await(Supplier<T> value) {
        long end = System.nanoTime() + 8_000_000_000L;
        while (System.nanoTime() < end) {
            T found = value.get();
            if (found != null) return found;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value.get();
    }

    private void selectTab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(id);
        shadowOf(getMainLooper()).idle();
    }

    /** The screen shown in the tab of that index (its navigation host is "bottomNavigation#index"). */
    private Fragment screen(int index) {
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("bottomNavigation#" + index);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <F extends Fragment> F screen(int index, Class<F> type) {
        return await(() -> type.isInstance(screen(index)) && screen(index).getView() != null
                ? type.cast(screen(index)) : null);
    }

    /** A shown view whose text is exactly this, or null. */
    private static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int count(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return 0;
        int n = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void job8_categoryTabShowsAppAndGameCategoriesAndACategoryShowsItsApps() {
        selectTab(R.id.category);
        CategoryFragment tab = screen(2, CategoryFragment.class);
        // the apps page: software/parent categories and the parents' app row
        TextView kitchen = await(() -> text(tab.requireView(), "Kitchen"));
        assertNotNull(kitchen);
        assertNotNull(text(tab.requireView(), "Baby Tracker"));
        // the games page: game/parent categories
        ViewPager2 pager = tab.requireView().findViewById(R.id.viewpagerContainer);
        pager.setCurrentItem(1, false);
        assertNotNull(await(() -> text(tab.requireView(), "Brain Games")));
        assertNotNull(text(tab.requireView(), "Quiet Sudoku"));
        pager.setCurrentItem(0, false);
        shadowOf(getMainLooper()).idle();

        click(await(() -> text(tab.requireView(), "Health and Parenting")));
        CategoryListItemFragment list = screen(2, CategoryListItemFragment.class);
        assertNotNull(text(list.requireView(), "Health and Parenting"));
        // the category's own apps (api/v1/category/health), no other category's
        assertNotNull(await(() -> text(list.requireView(), "Baby Tracker")));
        assertNull(text(list.requireView(), "Kids Recipes"));
    }

    @Test
    public void job9_aRowsMoreAndADevelopersAppsOpenTheFullAppListWithInstallButtons() {
        selectTab(R.id.category);
        CategoryFragment tab = screen(2, CategoryFragment.class);
        await(() -> text(tab.requireView(), "For parents"));
        click(tab.requireView().findViewById(R.id.btnMore));
        AppListFragment list = screen(2, AppListFragment.class);
        assertNotNull(await(() -> text(list.requireView(), "Kids Recipes")));
        assertNotNull(text(list.requireView(), "Baby Tracker"));
        assertNotNull(text(list.requireView(), "For parents"));
        // every app shown has its install button
        assertEquals(count(list.requireView(), "Baby Tracker") + count(list.requireView(), "Kids Recipes")
                + count(list.requireView(), "Quiet Sudoku"), count(list.requireView(), "نصب"));

        // an app of the list -> its detail -> its developer's apps (api/v1/developer/{id}/applications)
        click(text(list.requireView(), "Kids Recipes"));
        Fragment detail = await(() -> screen(2) instanceof AppListFragment ? null : screen(2));
        click(await(() -> detail.getView() == null ? null : text(detail.requireView(), "Family Tools")));
        AppListFragment developerApps = screen(2, AppListFragment.class);
        assertTrue(developerApps != list);
        assertNotNull(await(() -> text(developerApps.requireView(), "Kids Recipes")));
        assertNotNull(text(developerApps.requireView(), "Family Tools"));
        assertNotNull(text(developerApps.requireView(), "Baby Tracker"));
        // the developer's three apps, and no other developer's
        androidx.recyclerview.widget.RecyclerView items = developerApps.requireView().findViewById(R.id.recyclerItems);
        assertEquals(3, items.getAdapter().getItemCount());
        assertNull(text(developerApps.requireView(), "Shape Puzzle"));
    }

    @Test
    public void job10_searchShowsTheAppsThatMatchTheKeyword() {
        selectTab(R.id.search);
        ParentSearchFragment search = screen(3, ParentSearchFragment.class);
        EditText box = search.requireView().findViewById(R.id.edtTxtSearch);
        box.setText("puzzle");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(await(() -> text(search.requireView(), "Shape Puzzle")));
        assertNull(text(search.requireView(), "Baby Tracker"));

        box.setText("family");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(await(() -> text(search.requireView(), "Baby Tracker")));
        assertNull(text(search.requireView(), "Shape Puzzle"));
    }

    @Test
    public void job10_anEmptySearchDoesNothingAndTheShownResultsStay() throws InterruptedException {
        selectTab(R.id.search);
        ParentSearchFragment search = screen(3, ParentSearchFragment.class);
        EditText box = search.requireView().findViewById(R.id.edtTxtSearch);
        box.setText("puzzle");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(await(() -> text(search.requireView(), "Shape Puzzle")));

        // an empty keyword neither clears the list nor asks the backend (which would answer every app)
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNotNull(text(search.requireView(), "Shape Puzzle"));
            assertNull(text(search.requireView(), "Baby Tracker"));
        }
    }
}
