package com.norlerel;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlerel.app.state.AppSessionState;
import com.norlerel.app.ui.appDetail.AppDetailFragment;
import com.norlerel.app.ui.category.CategoryFragment;
import com.norlerel.app.ui.category.categoryList.CategoryListItemFragment;
import com.norlerel.app.ui.dynamicAdapter.applist.AppListFragment;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.search.ParentSearchFragment;
import com.norlerel.app.ui.search.SelectCategoryBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The catalogue as a user reaches it from the bottom tabs, against the backend stand-in:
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
        AppSessionState.kidsMode = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void selectTab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(id);
        shadowOf(getMainLooper()).idle();
    }

    /** The screen of the tab of that index, once it is of that type and has its view. */
    private <F extends Fragment> F screen(int index, Class<F> type) {
        return Host.await(() -> type.isInstance(Host.screen(activity, index)) && Host.screen(activity, index).getView() != null
                ? type.cast(Host.screen(activity, index)) : null);
    }

    /** How many shown text views under view have exactly this text. */
    private static int count(View view, String text) {
        return Host.find(view, found -> found.isShown() && found instanceof TextView
                && text.contentEquals(((TextView) found).getText())).size();
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void categoryTabShowsAppAndGameCategoriesAndACategoryShowsItsApps() {
        selectTab(R.id.category);
        CategoryFragment tab = screen(2, CategoryFragment.class);
        // the apps page: software/parent categories and the parents' app row
        TextView kitchen = Host.await(() -> Host.findText(tab.requireView(), "Kitchen"));
        assertNotNull(kitchen);
        assertNotNull(Host.findText(tab.requireView(), "Baby Tracker"));
        // the games page: game/parent categories
        ViewPager2 pager = tab.requireView().findViewById(R.id.viewpagerContainer);
        pager.setCurrentItem(1, false);
        assertNotNull(Host.await(() -> Host.findText(tab.requireView(), "Brain Games")));
        assertNotNull(Host.findText(tab.requireView(), "Quiet Sudoku"));
        pager.setCurrentItem(0, false);
        shadowOf(getMainLooper()).idle();

        click(Host.await(() -> Host.findText(tab.requireView(), "Health and Parenting")));
        CategoryListItemFragment list = screen(2, CategoryListItemFragment.class);
        assertNotNull(Host.findText(list.requireView(), "Health and Parenting"));
        // the category's own apps (api/v1/category/health), no other category's
        assertNotNull(Host.await(() -> Host.findText(list.requireView(), "Baby Tracker")));
        assertNull(Host.findText(list.requireView(), "Kids Recipes"));
    }

    /** A page of the banner atop the parents' apps opens what its type names, here Baby Tracker's detail. */
    @Test
    public void aBannerPageOpensWhatItsTypeNames() {
        selectTab(R.id.category);
        CategoryFragment tab = screen(2, CategoryFragment.class);
        click(Host.await(() -> {
            Host.layOut(activity.getWindow().getDecorView());
            return Host.find(tab.requireView(), view -> view.getId() == R.id.imageBanner && view.isShown())
                    .stream().findFirst().orElse(null);
        }));
        AppDetailFragment detail = screen(2, AppDetailFragment.class);
        assertNotNull(Host.await(() -> Host.findText(detail.requireView(), "Baby Tracker")));
    }

    @Test
    public void aRowsMoreAndADevelopersAppsOpenTheFullAppListWithInstallButtons() {
        selectTab(R.id.category);
        CategoryFragment tab = screen(2, CategoryFragment.class);
        Host.await(() -> Host.findText(tab.requireView(), "For parents"));
        click(tab.requireView().findViewById(R.id.btnMore));
        AppListFragment list = screen(2, AppListFragment.class);
        assertNotNull(Host.await(() -> Host.findText(list.requireView(), "Kids Recipes")));
        assertNotNull(Host.findText(list.requireView(), "Baby Tracker"));
        assertNotNull(Host.findText(list.requireView(), "For parents"));
        // every app shown has its install button
        assertEquals(count(list.requireView(), "Baby Tracker") + count(list.requireView(), "Kids Recipes")
                + count(list.requireView(), "Quiet Sudoku"), count(list.requireView(), "نصب"));

        // an app of the list -> its detail -> its developer's apps (api/v1/developer/{id}/applications)
        click(Host.findText(list.requireView(), "Kids Recipes"));
        Fragment detail = Host.await(() -> Host.screen(activity, 2) instanceof AppListFragment ? null : Host.screen(activity, 2));
        click(Host.await(() -> detail.getView() == null ? null : Host.findText(detail.requireView(), "Family Tools")));
        AppListFragment developerApps = screen(2, AppListFragment.class);
        assertTrue(developerApps != list);
        assertNotNull(Host.await(() -> Host.findText(developerApps.requireView(), "Kids Recipes")));
        assertNotNull(Host.findText(developerApps.requireView(), "Family Tools"));
        assertNotNull(Host.findText(developerApps.requireView(), "Baby Tracker"));
        // the developer's three apps, and no other developer's
        androidx.recyclerview.widget.RecyclerView items = developerApps.requireView().findViewById(R.id.recyclerItems);
        assertEquals(3, items.getAdapter().getItemCount());
        assertNull(Host.findText(developerApps.requireView(), "Shape Puzzle"));
    }

    @Test
    public void searchShowsTheAppsThatMatchTheKeywordAndAnEmptyOneSendsNothing() throws InterruptedException {
        selectTab(R.id.search);
        ParentSearchFragment search = screen(3, ParentSearchFragment.class);
        EditText box = search.requireView().findViewById(R.id.edtTxtSearch);
        box.setText("puzzle");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(Host.await(() -> Host.findText(search.requireView(), "Shape Puzzle")));
        assertNull(Host.findText(search.requireView(), "Baby Tracker"));

        box.setText("family");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(Host.await(() -> Host.findText(search.requireView(), "Baby Tracker")));
        assertNull(Host.findText(search.requireView(), "Shape Puzzle"));

        // an empty keyword neither clears the list nor asks the backend (which would answer every app)
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNotNull(Host.findText(search.requireView(), "Baby Tracker"));
            assertNull(Host.findText(search.requireView(), "Shape Puzzle"));
        }
    }

    /** Home's search box opens the search screen, whose filter button opens the type sheet. */
    @Test
    public void homesSearchBoxOpensTheSearchWithItsFilterSheet() {
        click(activity.findViewById(R.id.txtSwitchSearch));
        ParentSearchFragment search = screen(0, ParentSearchFragment.class);
        click(((app.databinding.CategorySearchBinding) search.viewDataBinding).btnSelectCategory);
        SelectCategoryBottomSheet sheet = (SelectCategoryBottomSheet) search.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectCategoryBottomSheet).findFirst().get();
        assertNotNull(Host.findText(sheet.requireView(), "برنامه و بازی"));
    }
}
