package com.norlerel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.app.ui.appDetail.AppDetailFragment;
import com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet;
import com.norlerel.app.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppDetailBinding4;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An app's detail, bookmarking it, its comments and rating it. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailJobsTest {
    private Host host;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Taps ABC Garden in the home's first row; returns its detail once loaded and laid out. */
    private static AppDetailFragment openApp(MainActivity activity) {
        AppDetailFragment detail = DownloadJobsTest.openDetail(activity, "ABC Garden");
        Host.layOut(activity.getWindow().getDecorView());
        return detail;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * An app's detail, loaded from the backend, shows its name, developer, category and
     * screenshots; a tapped screenshot opens the image presenter at that picture.
     */
    @Test
    public void appDetailShowsNameScreenshotsDeveloperAndCategory() {
        MainActivity activity = start();
        AppDetailBinding4 binding = openApp(activity).viewDataBinding;
        assertEquals("ABC Garden", binding.mAppNameText.getText().toString());
        assertEquals("KidLab Studio", binding.mDeveloperNameText.getText().toString());
        assertEquals("Education", binding.mCategoryNameText.getText().toString());
        assertTrue(binding.mAppNameText.isShown() && binding.mDeveloperNameText.isShown());
        assertEquals("3+", binding.mAgeText.getText().toString());
        // its comments rate it 5 and 4: the bar of ten half stars shows 4.5 as 9
        assertEquals(9, binding.mRatingBar.getProgress());
        assertTrue(binding.mAgeText.isShown());
        assertEquals(3, binding.recyclerList.getAdapter().getItemCount());
        assertTrue(binding.recyclerList.getChildCount() > 0);
        binding.recyclerList.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        androidx.fragment.app.Fragment presenter = Host.screen(activity, 0);
        assertTrue(presenter instanceof com.norlerel.app.ui.feature.imagePresenter.ImagePresenterDialog);
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) Host.find(presenter.requireView(),
                view -> view instanceof androidx.viewpager.widget.ViewPager).get(0);
        assertEquals(1, pager.getCurrentItem());
    }

    /** A detail stored more than a day ago is fetched again: the backend's name replaces the stored one. */
    @Test
    public void aDetailStoredMoreThanADayAgoIsFetchedAgain() {
        MainActivity activity = start();
        openApp(activity);
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        koin(com.norlerel.data.database.ToopDatabase.class).getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE user_apps SET name = ?, create_time = ? WHERE PackageName = ?",
                new Object[]{"ABC Old", System.currentTimeMillis() - 14 * 86_400_000L, "com.kidlab.abc"});
        assertEquals("ABC Garden", openApp(activity).viewDataBinding.mAppNameText.getText().toString());
    }

    /**
     * Signed in before this start (a token, no session yet), the bookmark button bookmarks at once
     * behind a loading dialog; tapped twice, no loading dialog is left open.
     */
    @Test
    public void aBookmarkTappedTwiceLeavesNoLoadingDialog() {
        BackendSignIn.signIn("09120000114");
        com.norlerel.app.state.AppSessionState.isLoggedIn = false;
        MainActivity activity = start();
        AppDetailFragment detail = openApp(activity);
        detail.viewDataBinding.imageBookmark.performClick();
        detail.viewDataBinding.imageBookmark.performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(Host.await(() -> detail.getParentFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof app.ui.dialog.LoadingDialogFragment)));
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

    /** The comments of an app as the backend has them for the signed-in user. */
    private static List<com.norlerel.domain.model.CommentModel> backendComments(String packageName) {
        retrofit2.Response<List<com.norlerel.domain.model.CommentModel>> response =
                call(c -> koin(app.api.AppContentApi.class).getComments(packageName, "application", c));
        return response.body();
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : Host.find(root, view -> view instanceof TextView)) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    /** Opens the comments of the shown detail by a click on its first comment, and waits for the list. */
    private static View openComments(MainActivity activity, String expected) {
        Host.layOut(activity.getWindow().getDecorView());
        ((AppDetailFragment) Host.screen(activity, 0)).viewDataBinding.mCommentsList.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(Host.screen(activity, 0) instanceof app.ui.comments.CommentFragment);
        View comments = Host.screen(activity, 0).requireView();
        assertNotNull(Host.await(() -> {
            Host.layOut(activity.getWindow().getDecorView());
            return texts(comments).contains(expected);
        }));
        return comments;
    }

    /** A comment on the detail opens the app's comments; a like there reaches the backend. */
    @Test
    public void commentsAreListedAndALikeIsSent() {
        BackendSignIn.signIn("09120000014");
        MainActivity activity = start();
        openApp(activity);
        View comments = openComments(activity, "Good, but needs more words.");
        assertTrue(texts(comments).contains("My daughter loves the animals."));
        RecyclerView list = (RecyclerView) Host.find(comments, view -> view instanceof RecyclerView).get(0);
        int position = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Good, but needs more words.")) position = i;
        }
        list.getChildAt(position).findViewById(R.id.btnLike).performClick();
        assertNotNull(Host.await(() -> backendComments("com.kidlab.abc").stream()
                .anyMatch(c -> "Good, but needs more words.".equals(c.getComment()) && c.getLike() == 1 && c.getLiked())));
    }

    /** The rate dialog from the comments sends a rating and a text; the new comment is then listed. */
    @Test
    public void aRatedCommentIsSentAndListed() {
        BackendSignIn.signIn("09120000015");
        MainActivity activity = start();
        openApp(activity);
        View comments = openComments(activity, "Good, but needs more words.");
        Host.findText(comments, "\u062b\u0628\u062a \u0646\u0638\u0631").performClick();
        shadowOf(getMainLooper()).idle();
        com.norlerel.app.ui.rate.rateDialog.RateDialog dialog = (com.norlerel.app.ui.rate.rateDialog.RateDialog)
                Host.screen(activity, 0).getParentFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.norlerel.app.ui.rate.rateDialog.RateDialog).findFirst().get();
        View root = dialog.requireView();
        ((android.widget.RatingBar) Host.find(root, view -> view instanceof android.widget.RatingBar).get(0)).setRating(4);
        ((android.widget.EditText) Host.find(root, view -> view instanceof android.widget.EditText).get(0))
                .setText("Nice letters for my son.");
        Host.findText(root, "\u0627\u0631\u0633\u0627\u0644").performClick();
        assertNotNull(Host.await(() -> backendComments("com.kidlab.abc").stream()
                .anyMatch(c -> "Nice letters for my son.".equals(c.getComment()) && c.getRate() == 4f)));
        assertNotNull(Host.await(() -> !dialog.isAdded()));
        // back to the detail
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(Host.await(() -> Host.screen(activity, 0) instanceof AppDetailFragment));
        openComments(activity, "Nice letters for my son.");
    }

    /** Opens the bookmark sheet of the shown detail and waits until it lists the given number of users. */
    private static List<View> openBookmarkSheet(AppDetailFragment detail, int count, SelectFavoriteBottomSheet[] opened) {
        detail.viewDataBinding.imageBookmark.performClick();
        shadowOf(getMainLooper()).idle();
        opened[0] = detail.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectFavoriteBottomSheet)
                .map(f -> (SelectFavoriteBottomSheet) f).findFirst().get();
        View root = opened[0].requireView();
        List<View> users = new ArrayList<>();
        assertNotNull(Host.await(() -> {
            Host.layOut(root);
            users.clear();
            users.addAll(Host.find(root, view -> view.getId() == R.id.layoutMain && view.isShown()));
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
     * Signed in, the bookmark button opens the sheet of me and then my child; choosing both
     * bookmarks the app for me and for that child at the backend (the path child/<id>/application
     * travels as one encoded segment), and the open detail then shows the app bookmarked.
     */
    @Test
    public void aBookmarkForMeAndAChildIsSaved() {
        BackendSignIn.signIn("09120000113");
        retrofit2.Response<com.norlerel.domain.model.ChildId> added = call(c -> koin(app.api.ProfileApi.class).addChildren(
                new com.norlerel.data.networking.requestModel.AddChildrenRequestBody(null, "Nika", "girl", "", "", "PUT",
                        new ArrayList<>(), null), c));
        String childId = added.body().getId();
        MainActivity activity = start();
        AppDetailFragment detail = openApp(activity);
        assertFalse(detail.getViewModel().detailHolder.getValue().bookmarkState());
        // me and the child ticked in the sheet and confirmed: two requests, and the sheet closes when both are done
        SelectFavoriteBottomSheet[] sheet = new SelectFavoriteBottomSheet[1];
        List<View> users = openBookmarkSheet(detail, 2, sheet);
        assertTrue(texts(users.get(1)).contains("Nika"));
        users.get(0).performClick();
        users.get(1).performClick();
        shadowOf(getMainLooper()).idle();
        ((app.databinding.SelectFavoriteBottomSheetBinding) sheet[0].viewDataBinding).layoutChildA.performClick();
        assertNotNull(Host.await(() -> !sheet[0].isAdded()));
        assertNotNull(Host.await(() -> {
            retrofit2.Response<List<com.norlerel.domain.model.ApplicationModel>> mine =
                    call(c -> koin(app.api.ProfileApi.class).getApplicationBookmarks(c));
            try {
                return childBookmarks(childId).contains("com.kidlab.abc")
                        && mine.body().stream().anyMatch(a -> "com.kidlab.abc".equals(a.getPackageName()));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }));
        // the open detail shows the app bookmarked, for me and for the child
        com.norlerel.domain.model.AppDetail<Object> shown = detail.getViewModel().detailHolder.getValue();
        assertNotNull(Host.await(shown::bookmarkState));
        assertTrue(shown.getBookmark());
        assertEquals(List.of("parent", childId), shown.getBookmarks().stream().map(b -> b.getId()).collect(java.util.stream.Collectors.toList()));
        Host.layOut(activity.getWindow().getDecorView());
        assertEquals(R.drawable.bookmark_fill, shadowOf(detail.viewDataBinding.imageBookmark.getDrawable()).getCreatedFromResId());
    }
}
