package com.norlerel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlerel.app.ui.appDetail.AppDetailFragment;
import com.norlerel.app.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.databinding.AppDetailBinding4;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11, 13, 14, 15: an app's detail, bookmarking it, its comments and rating it. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailJobsTest {
    private Host host;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
        // the device is online: its active network reaches the internet
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Idles the main looper in steps until the condition holds, at most 8 s of real time. */
    private static boolean waitFor(BooleanSupplier condition) {
        for (long end = System.nanoTime() + 8_000_000_000L; System.nanoTime() < end; ) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    private static List<View> find(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        return found;
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (test.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), test, found);
        }
    }

    private static void layout(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static Fragment screen(MainActivity activity) {
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3");
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Starts the store and opens an app's detail in the search tab, as an app item there does (the
     * search tab's graph holds the detail, its comments, rate dialog and bookmark sheet).
     */
    private MainActivity openApp(String packageName) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.search);
        shadowOf(getMainLooper()).idle();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("packageName", packageName);
        nav.getNavController().navigate(R.id.appDetailFragment, bundle);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Job 11: an app's detail, loaded from the backend, shows its name, developer, category and screenshots. */
    @Test
    public void appDetailShowsNameScreenshotsDeveloperAndCategory() {
        MainActivity activity = openApp("com.kidlab.abc");
        AppDetailFragment detail = (AppDetailFragment) screen(activity);
        assertTrue(waitFor(() -> detail.getViewModel().detailHolder.getValue() != null));
        layout(activity);
        AppDetailBinding4 binding = detail.viewDataBinding;
        assertEquals("ABC Garden", binding.mAppNameText.getText().toString());
        assertEquals("KidLab Studio", binding.mDeveloperNameText.getText().toString());
        assertEquals("Education", binding.mCategoryNameText.getText().toString());
        assertTrue(binding.mAppNameText.isShown() && binding.mDeveloperNameText.isShown());
        assertEquals(3, binding.recyclerList.getAdapter().getItemCount());
        assertTrue(binding.recyclerList.getChildCount() > 0);
    }

    private static <T> T koin(Class<T> type) {
        return org.koin.java.KoinJavaComponent.get(type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> request) {
        try {
            return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> request.invoke((kotlin.coroutines.Continuation<? super T>) continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs in through the backend as the sign-in screens do and saves the token as their success does. */
    private static void signIn(String mobile) {
        koin(app.data.local.UserPreferences.class).setToken(BackendSignIn.signInToken(mobile));
        com.norlerel.app.state.AppSessionState.isLoggedIn = true;
    }

    /** The comments of an app as the backend has them for the signed-in user. */
    private static List<com.norlerel.domain.model.CommentModel> backendComments(String packageName) {
        retrofit2.Response<List<com.norlerel.domain.model.CommentModel>> response =
                call(c -> koin(app.api.AppContentApi.class).getComments(packageName, "application", c));
        return response.body();
    }

    private static AppDetailFragment loadedDetail(MainActivity activity) {
        AppDetailFragment detail = (AppDetailFragment) screen(activity);
        assertTrue(waitFor(() -> detail.getViewModel().detailHolder.getValue() != null));
        layout(activity);
        return detail;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View v : find(root, v -> v instanceof TextView)) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** Job 14: a comment on the detail opens the app's comments; a like there reaches the backend. */
    @Test
    public void commentsAreListedAndALikeIsSent() {
        signIn("09120000014");
        MainActivity activity = openApp("com.kidlab.abc");
        AppDetailFragment detail = loadedDetail(activity);
        RecyclerView detailComments = detail.viewDataBinding.mCommentsList;
        assertTrue(detailComments.getChildCount() > 0);
        detailComments.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen(activity) instanceof app.ui.comments.CommentFragment);
        View comments = screen(activity).requireView();
        assertTrue(waitFor(() -> {
            layout(activity);
            return texts(comments).contains("Good, but needs more words.");
        }));
        assertTrue(texts(comments).contains("My daughter loves the animals."));
        RecyclerView list = find(comments, v -> v instanceof RecyclerView).stream().map(v -> (RecyclerView) v).findFirst().get();
        int position = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Good, but needs more words.")) position = i;
        }
        list.getChildAt(position).findViewById(R.id.btnLike).performClick();
        assertTrue(waitFor(() -> backendComments("com.kidlab.abc").stream()
                .anyMatch(c -> "Good, but needs more words.".equals(c.getComment()) && c.getLike() == 1 && c.getLiked())));
    }

    /** Opens the comments of the shown detail by a click on its first comment, and waits for the list. */
    private static View openComments(MainActivity activity, String expected) {
        AppDetailFragment detail = loadedDetail(activity);
        detail.viewDataBinding.mCommentsList.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen(activity) instanceof app.ui.comments.CommentFragment);
        View comments = screen(activity).requireView();
        assertTrue(waitFor(() -> {
            layout(activity);
            return texts(comments).contains(expected);
        }));
        return comments;
    }

    /** Job 15: the rate dialog from the comments sends a rating and a text; the new comment is then listed. */
    @Test
    public void aRatedCommentIsSentAndListed() {
        signIn("09120000015");
        MainActivity activity = openApp("com.kidlab.abc");
        View comments = openComments(activity, "Good, but needs more words.");
        find(comments, v -> v instanceof TextView && "\u062b\u0628\u062a \u0646\u0638\u0631".equals(((TextView) v).getText().toString()))
                .get(0).performClick();
        shadowOf(getMainLooper()).idle();
        com.norlerel.app.ui.rate.rateDialog.RateDialog dialog = (com.norlerel.app.ui.rate.rateDialog.RateDialog)
                ((NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3"))
                        .getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.norlerel.app.ui.rate.rateDialog.RateDialog).findFirst().get();
        View root = dialog.requireView();
        ((android.widget.RatingBar) find(root, v -> v instanceof android.widget.RatingBar).get(0)).setRating(4);
        ((android.widget.EditText) find(root, v -> v instanceof android.widget.EditText).get(0)).setText("Nice letters for my son.");
        find(root, v -> v instanceof TextView && "\u0627\u0631\u0633\u0627\u0644".equals(((TextView) v).getText().toString()))
                .get(0).performClick();
        assertTrue(waitFor(() -> backendComments("com.kidlab.abc").stream()
                .anyMatch(c -> "Nice letters for my son.".equals(c.getComment()) && c.getRate() == 4f)));
        assertTrue(waitFor(() -> !dialog.isAdded()));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(getMainLooper()).idle();
        openComments(activity, "Nice letters for my son.");
    }

    /** Job 13: signed in, the bookmark button opens the sheet of me and my children; choosing me bookmarks the app. */
    @Test
    public void aBookmarkForMeIsSaved() {
        signIn("09120000013");
        MainActivity activity = openApp("com.kidlab.abc");
        AppDetailFragment detail = loadedDetail(activity);
        com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet[] sheet = new com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet[1];
        List<View> users = openBookmarkSheet(activity, detail, 1, sheet);
        users.get(0).performClick();
        shadowOf(getMainLooper()).idle();
        ((app.databinding.SelectFavoriteBottomSheetBinding) sheet[0].viewDataBinding).layoutChildA.performClick();
        assertTrue(waitFor(() -> {
            retrofit2.Response<List<com.norlerel.domain.model.ApplicationModel>> saved =
                    call(c -> koin(app.api.ProfileApi.class).getApplicationBookmarks(c));
            return saved.body().stream().anyMatch(a -> "com.kidlab.abc".equals(a.getPackageName()));
        }));
    }

    /** Opens the bookmark sheet of the shown detail and waits until it lists the given number of users. */
    private static List<View> openBookmarkSheet(MainActivity activity, AppDetailFragment detail, int count,
                                                com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet[] opened) {
        detail.viewDataBinding.imageBookmark.performClick();
        shadowOf(getMainLooper()).idle();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3");
        opened[0] = nav.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet)
                .map(f -> (com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet) f).findFirst().get();
        View root = opened[0].requireView();
        List<View> users = new ArrayList<>();
        assertTrue(waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            users.clear();
            users.addAll(find(root, v -> v.getId() == R.id.layoutMain));
            return users.size() == count;
        }));
        return users;
    }

    /** The ids of the apps the backend has bookmarked for one child of the signed-in user. */
    private static List<String> childBookmarks(String childId) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(com.norlerel.data.networking.BackendSetting.url(
                        "https://api.appstore.example/api/profile/v1/child/" + childId + "/bookmarks/applicationBookmark"))
                .header("Authorization", "Bearer " + koin(app.data.local.UserPreferences.class).getToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            List<String> ids = new ArrayList<>();
            for (com.google.gson.JsonElement app : com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonArray()) {
                ids.add(app.getAsJsonObject().get("package_name").getAsString());
            }
            return ids;
        }
    }

    /**
     * Job 13, for a child: the sheet lists the child after me; choosing the child bookmarks the app for
     * that child at the backend (the path child/<id>/application travels as one encoded segment),
     * and the open detail then shows the app bookmarked.
     */
    @Test
    public void aBookmarkForAChildIsSaved() throws Exception {
        signIn("09120000113");
        retrofit2.Response<com.norlerel.domain.model.ChildId> added = call(c -> koin(app.api.ProfileApi.class).addChildren(
                new com.norlerel.data.networking.requestModel.AddChildrenRequestBody(null, "Nika", "girl", "", "", "PUT",
                        new ArrayList<>(), null), c));
        String childId = added.body().getId();
        MainActivity activity = openApp("com.kidlab.abc");
        AppDetailFragment detail = loadedDetail(activity);
        assertTrue(!detail.getViewModel().detailHolder.getValue().bookmarkState());
        com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet[] sheet = new com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet[1];
        List<View> users = openBookmarkSheet(activity, detail, 2, sheet);
        assertTrue(texts(users.get(1)).contains("Nika"));
        users.get(1).performClick();
        shadowOf(getMainLooper()).idle();
        ((app.databinding.SelectFavoriteBottomSheetBinding) sheet[0].viewDataBinding).layoutChildA.performClick();
        assertTrue(waitFor(() -> {
            try {
                return childBookmarks(childId).contains("com.kidlab.abc");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }));
        retrofit2.Response<List<com.norlerel.domain.model.ApplicationModel>> mine =
                call(c -> koin(app.api.ProfileApi.class).getApplicationBookmarks(c));
        assertTrue(mine.body().isEmpty());
        assertTrue(waitFor(() -> !sheet[0].isAdded()));
        // the open detail shows the app bookmarked, for the child and not for me
        com.norlerel.domain.model.AppDetail<Object> shown = detail.getViewModel().detailHolder.getValue();
        assertTrue(waitFor(shown::bookmarkState));
        assertTrue(!shown.getBookmark());
        assertEquals(List.of(childId), shown.getBookmarks().stream().map(b -> b.getId()).collect(java.util.stream.Collectors.toList()));
        layout(activity);
        assertEquals(R.drawable.bookmark_fill, shadowOf(detail.viewDataBinding.imageBookmark.getDrawable()).getCreatedFromResId());
    }
}
