/*
 * Serves as one View.OnClickListener for many screens: the kind fixed at construction picks one of
 * eighteen branches (0 to 16 plus a default), and target is cast to the type that branch expects.
 * The branches forward a row tap, expand or collapse a description, navigate with bundle
 * arguments, run or dismiss dialogs, route banner taps by slider type, switch kids mode or open
 * login, validate a phone number behind an SMS permission, open the profile or login from the
 * drawer, start payment or a profile save, and finish the video player. The listener holds no
 * state beyond its two final fields.
 */
package app.children;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlerel.app.extensions.MessageExtensionsKt;
import com.norlerel.R;
import com.norlerel.app.ui.contentDetail.ContentDetailFragment;
import com.norlerel.app.ui.feature.imagePresenter.ImagePresenterDialog;
import com.norlerel.app.ui.home.HomeFragment;
import com.norlerel.app.ui.login.GetMobileFragment;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.payment.SelectPaymentTypeBottomSheet;
import com.norlerel.app.ui.profile.EditProfileFragment;
import com.norlerel.domain.model.AppCategory;
import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Slider;
import com.norlerel.domain.model.Video;
import com.norlerel.videoPlayer.VideoPlayerActivity;

import app.ui.dialog.ActionDialogFragment;
import app.jalbelor.ClickListener;
import app.data.cache.CacheStore;
import app.detail.OnClickHandler;
import app.ui.dialog.LoadingDialogFragment;
import app.ui.video.RecreateRunnable;
import app.ui.dialog.NoInternetDialogFragment;
import app.home2.HomeViewModel;
import info.InfoDialogFragment;
import ui.login.LoginViewModel;
import app.main.coroutines.MainNavigateRunnable;
import app.data.local.UserPreferences;
import app.profile3.EditProfileCoroutine;
import app.profile3.EditProfileViewModel;
import app.profile3.ProfileErrorHandler;
import app.profile3.ProfileFailureAction;
import app.profile3.ProfileRefreshAction;
import app.profile3.ProfileSuccessAction;
import com.norlerel.app.state.AppSessionState;
import ui.update.UpdateDialogFragment;
import kotlin.text.StringsKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Pair;

import java.util.HashMap;
import java.util.Objects;

/**
 * Click listener shared by several screens: {@link #kind} selects the action
 * and {@link #target} holds the object the action works on.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /** Selects the action performed on click. */
    public final int kind;
    /** Object the action works on. */
    public final Object target;

    /** Creates a dispatching click listener backed by the given
     *  [kind] code and captured [target]. */
    public MultiActionClickListener(Object target, int kind) {
        // The kind and target pairing must match the cast made in onClick for that kind. A
        // mismatched target throws ClassCastException only when the view is clicked.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch returns after doing its work. Any kind outside 0 to 16 falls to the default
     * branch and is treated as a VideoPlayerActivity.
     */
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChildAdapter.ChildViewHolder holder = (ChildAdapter.ChildViewHolder) target;
                // callOnClick runs btnEdit's listener without a touch, so a row tap reaches the
                // same onEdit path as the edit button. If btnEdit has no listener, nothing
                // happens.
                holder.itemView.findViewById(R.id.btnEdit).callOnClick();
                return;
            }
            case 1: {
                ContentDetailFragment fragment = (ContentDetailFragment) target;
                int defaultId = ContentDetailFragment.DEFAULT_ID;
                // Begins the transition before setMaxLines changes, so the height change of the
                // text block is animated.
                TransitionManager.beginDelayedTransition((LinearLayout) fragment.findCachedView(R.id.layoutMoreAboutContent));
                // Toggles between the collapsed (4 lines) and expanded description.
                if (((TextView) fragment.findCachedView(R.id.txtMoreAboutContent)).getLineCount() > 4) {
                    // With the current limit at 4, the text expands to 25 lines and the arrow
                    // turns to 180 degrees; any other limit collapses it back to 4 and turns the
                    // arrow to 0. Example: a 10-line text clicked once goes to 25 lines, and a
                    // second click returns it to 4.
                    int maxLines = ((TextView) fragment.findCachedView(R.id.txtMoreAboutContent)).getMaxLines();
                    ObjectAnimator rotate;
                    TextView ani = (TextView) fragment.findCachedView(R.id.txtMoreAboutContent);
                    if (maxLines == 4) {
                        ani.setMaxLines(25);
                        rotate = ObjectAnimator.ofFloat((AppCompatImageView) fragment.findCachedView(R.id.imgMoreAboutContent), "rotation", 180F);
                    } else {
                        ani.setMaxLines(4);
                        rotate = ObjectAnimator.ofFloat((AppCompatImageView) fragment.findCachedView(R.id.imgMoreAboutContent), "rotation", 0F);
                    }
                    // ofFloat with a single value animates from the arrow's current rotation to
                    // the target over 300 ms.
                    rotate.setDuration(300L);
                    rotate.start();
                }
                return;
            }
            case 2: {
                Video model = (Video) target;
                Bundle bundle = new Bundle();
                // The video id is the only argument passed to videoDetailFragment.
                bundle.putString("videoId", model.getId());
                Navigation.findNavController(view).navigate(R.id.videoDetailFragment, bundle, null, null);
                return;
            }
            case 3: {
                DynamicItemRows dynamicItemRows = (DynamicItemRows) target;
                NavController navController = Navigation.findNavController(view);
                // The row's slug goes into the bundle under "slug" for videoRowsFragment.
                Pair[] pairs = new Pair[]{new Pair<>("slug", dynamicItemRows.getSlug())};
                navController.navigate(R.id.videoRowsFragment, androidx.core.os.BundleKt.bundleOf(pairs), null, null);
                return;
            }
            case 4: {
                AppCategory model = (AppCategory) target;
                String id = model.getSlug();
                String categoryName = model.getName();
                HashMap<String, Object> arguments = new HashMap<>();
                // A null slug or a null name throws IllegalArgumentException before any navigation
                // happens. Because both keys were just put, the containsKey checks below are true
                // whenever they are reached.
                if (id == null) {
                    throw new IllegalArgumentException("Argument \"catId\" is marked as non-null but was passed a null value.");
                }
                arguments.put("catId", id);
                if (categoryName == null) {
                    throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
                }
                arguments.put("categoryName", categoryName);
                NavController navController = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                if (arguments.containsKey("catId")) {
                    bundle.putString("catId", (String) arguments.get("catId"));
                }
                if (arguments.containsKey("categoryName")) {
                    bundle.putString("categoryName", (String) arguments.get("categoryName"));
                }
                navController.navigate(R.id.action_category_to_category_item_list, bundle, null, null);
                return;
            }
            case 5: {
                ActionDialogFragment fragment = (ActionDialogFragment) target;
                int i = ActionDialogFragment.NONE;
                // Runs the dialog's callback without dismissing the dialog.
                fragment.callback.invoke();
                return;
            }
            case 6: {
                LoadingDialogFragment fragment = (LoadingDialogFragment) target;
                int none = LoadingDialogFragment.NONE;
                // A new question dialog is built on every click. The transparent background is set
                // first, and requestWindowFeature comes before setContentView because Android
                // rejects window features requested after content is added.
                Dialog captchaDialog = new Dialog(fragment.requireContext());
                ColorDrawable transparentColor = new ColorDrawable(Color.TRANSPARENT);
                Window window = captchaDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(transparentColor);
                }
                captchaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                captchaDialog.setContentView(R.layout.dial_question);
                TextView btnTrue = captchaDialog.findViewById(R.id.btnTrue);
                // btnTrue gets ClickListener kind 4 with only the dialog, while btnFalseText gets
                // OnClickHandler kind 2 with both the dialog and the fragment.
                btnTrue.setOnClickListener(new ClickListener(captchaDialog,4));
                TextView btnFalseText = captchaDialog.findViewById(R.id.btnFalseText);
                btnFalseText.setOnClickListener(new OnClickHandler(captchaDialog, fragment,2));
                captchaDialog.show();
                Window window1 = captchaDialog.getWindow();
                if (window1 != null) {
                    // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They
                    // are applied after show so that they replace the window's default size.
                    window1.setLayout(-1, -2);
                }
                return;
            }
            case 7: {
                NoInternetDialogFragment fragment = (NoInternetDialogFragment) target;
                int none = NoInternetDialogFragment.NONE;
                // When connected, the callback runs first and the dialog is then dismissed. When
                // offline, a message is shown and the dialog stays open so the user can retry.
                if (((CacheStore) fragment.service.getValue()).isConnected()) {
                    fragment.callback.invoke();
                    fragment.dismiss();
                } else {
                    Context context = fragment.requireContext();
                    MessageExtensionsKt.showMessage(context,
                            "\u0644\u0638\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f");
                }
                return;
            }
            case 8: {
                ImagePresenterDialog imagePresenterDialog = (ImagePresenterDialog) target;
                int defaultValue = ImagePresenterDialog.defaultValue;
                // Pops the image presenter off the back stack of its navigation controller.
                NavHostFragment.findNavController(imagePresenterDialog).navigateUp();
                return;
            }
            case 9: {
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) target;
                int i = InfoDialogFragment.NONE;
                infoDialogFragment.dismiss();
                return;
            }
            case 10: {
                UpdateDialogFragment updateDialogFragment = (UpdateDialogFragment) target;
                int i = UpdateDialogFragment.NO_FLAGS;
                updateDialogFragment.dismiss();
                return;
            }
            case 11: {
                // Banner click: opens the destination that matches the slider type.
                Slider model = (Slider) target;
                // Logs the type before the null check, so a null type is logged too.
                Log.d("BannerAdapter", "instantiateItem: " + model.getType());
                String type = model.getType();
                // A slider with no type does nothing.
                if (type == null) {
                    return;
                }
                // Each case label is the hashCode of the literal that its equals check tests, so
                // only an exact type match acts. Unknown types and hash collisions return without
                // action. "category" and "row" navigate using link and title, "application" opens
                // app details, "link" opens the URI, and "tag" does nothing.
                switch (type.hashCode()) {
                    case 50511102:
                        if (type.equals("category")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("catId", model.getLink());
                            bundle.putString("categoryName", model.getTitle());
                            Navigation.findNavController(view).navigate(R.id.categoryListItemFragment, bundle, null, null);
                            return;
                        }
                        return;
                    case 1554253136:
                        if (type.equals("application")) {
                            NavController navController = Navigation.findNavController(view);
                            String packageName = model.getLink();
                            // A null link throws NullPointerException before any navigation
                            // happens.
                            Objects.requireNonNull(packageName);
                            HashMap<String, Object> arguments = new HashMap<>();
                            arguments.put("packageName", packageName);
                            Bundle bundle = new Bundle();
                            if (arguments.containsKey("packageName")) {
                                bundle.putString("packageName", (String) arguments.get("packageName"));
                            }
                            navController.navigate(R.id.action_home_to_appDetail, bundle, null, null);
                            return;
                        }
                        return;
                    case 3321850:
                        if (type.equals("link")) {
                            // Any exception from parsing or startActivity is caught and ignored.
                            // For example, ActivityNotFoundException is thrown when no app handles
                            // the URI.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(model.getLink()));
                                view.getContext().startActivity(intent);
                                return;
                            } catch (Exception unused) {
                                return;
                            }
                        }
                        return;
                    case 113114:
                        if (type.equals("row")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", model.getLink());
                            bundle.putString("preUrl", "row");
                            Navigation.findNavController(view).navigate(R.id.appListFragment, bundle, null, null);
                            return;
                        }
                        return;
                    case 114586:
                        if (type.equals("tag")) {
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            case 12: {
                HomeFragment homeFragment = (HomeFragment) target;
                int defaultValue = HomeFragment.defaultValue;
                // For a logged-in user outside kids mode, the global kidsMode flag is set, the
                // switch and home data refresh, and RecreateRunnable is posted to the main looper
                // 500 ms later. Inside kids mode, the click opens the mother dialog instead.
                if (((UserPreferences) homeFragment.preferences.getValue()).isLoggedIn()) {
                    if (!AppSessionState.kidsMode) {
                        AppSessionState.kidsMode = true;
                        homeFragment.updateSwitchLayout();
                        homeFragment.getViewModel().loadHome();
                        new Handler(Looper.getMainLooper()).postDelayed(new RecreateRunnable(homeFragment), 500L);
                    } else {
                        NavDestination destination = Navigation.findNavController(view).getCurrentDestination();
                        // Skips navigation when the current destination is already
                        // loginToMotherSection, so a repeated tap does not navigate again.
                        if (!(destination != null && destination.getId() == R.id.loginToMotherSection)) {
                            Navigation.findNavController(view).navigate(R.id.action_home_to_Mother_dialog, new Bundle(), null, null);
                        }
                    }
                } else {
                    HomeViewModel viewModel = homeFragment.getViewModel();
                    // isLoading is set before navigating to login. The analytics instance is
                    // created lazily once and stored on the view model, and each click then logs
                    // "go_to_login" with fixed item parameters.
                    viewModel.isLoading = true;
                    Navigation.findNavController(view).navigate(R.id.action_home_to_login, new Bundle(), null, null);
                    if (viewModel.analytics == null) {
                        viewModel.analytics = FirebaseAnalytics.getInstance(view.getContext());
                    }
                    FirebaseAnalytics analytics = viewModel.analytics;
                    if (analytics != null) {
                        Bundle builder = new Bundle();
                        builder.putLong("item_id", 1L);
                        builder.putString("item_name", "name_test");
                        builder.putString("content_type", "text");
                        analytics.logEvent("go_to_login", builder);
                    }
                }
                return;
            }
            case 13: {
                GetMobileFragment getMobileFragment = (GetMobileFragment) target;
                int defaultPosition = GetMobileFragment.DEFAULT_POSITION;
                // Spaces are removed before validation. The result must start with "09" and be
                // exactly 11 characters long. Example: "0912 345 6789" becomes "09123456789" and
                // passes, while "9123456789" fails the prefix check.
                String contact = StringsKt.replace(((EditText) getMobileFragment.findViewCached(R.id.edtTxtPhoneNumber)).getText().toString(), " ", "", false);
                if (!StringsKt.startsWith(contact, "09", false) || contact.length() != 11) {
                    MessageExtensionsKt.showMessage(getMobileFragment,
                            "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
                } else {
                    int i = Build.VERSION.SDK_INT;
                    Context context = getMobileFragment.requireContext();
                    // SMS permission needed to read the code: RECEIVE_SMS from API 26, READ_SMS before.
                    boolean hasRecivieMessagePermission;
                    if (i >= 26) {
                        String str = "android.permission.RECEIVE_SMS";
                        // A value of 0 is PackageManager.PERMISSION_GRANTED.
                        hasRecivieMessagePermission = ContextCompat.checkSelfPermission(context, str) == 0;
                    } else {
                        String readSms = "android.permission.READ_SMS";
                        hasRecivieMessagePermission = ContextCompat.checkSelfPermission(context, readSms) == 0;
                    }
                    if (hasRecivieMessagePermission) {
                        LoginViewModel viewModel2 = getMobileFragment.getViewModel();
                        EditText edtTxtPhoneNumber = (EditText) getMobileFragment.findViewCached(R.id.edtTxtPhoneNumber);
                        // The phone number is submitted only when the SMS permission is already
                        // granted.
                        viewModel2.submitPhone(edtTxtPhoneNumber);
                    } else {
                        // Requests the same permission that was checked above (RECEIVE_SMS from
                        // API 26, READ_SMS before). This click does not submit the phone number.
                        String str2 = "android.permission.RECEIVE_SMS";
                        if (i < 26) {
                            str2 = "android.permission.READ_SMS";
                        }
                        getMobileFragment.resultLauncher.launch(str2, null);
                    }
                }
                return;
            }
            case 14: {
                MainActivity mainActivity = (MainActivity) target;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // The drawer is closed before either branch runs.
                mainActivity.closeDrawer();
                // A non-empty stored token counts as logged in.
                boolean loged = mainActivity.getPreferences().getToken().length() > 0;
                if (loged) {
                    ((BottomNavigationView) mainActivity.findCachedView(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
                    // After selecting the profile tab, MainNavigateRunnable kind 2 runs on the
                    // main looper 50 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new MainNavigateRunnable(mainActivity,2),50L);
                } else {
                    LiveData<NavController> liveData = mainActivity.currentNavLiveData;
                    // If the live data or its NavController is null, the click only closes the
                    // drawer.
                    if (liveData != null) {
                        NavController navController = liveData.getValue();
                        if (navController != null) {
                            navController.navigate(R.id.getMobileFragment, null, null, null);
                        }
                    }
                }
                return;
            }
            case 15: {
                SelectPaymentTypeBottomSheet selectPaymentTypeBottomSheet = (SelectPaymentTypeBottomSheet) target;
                int code = SelectPaymentTypeBottomSheet.initialCode;
                NavController navController = NavHostFragment.findNavController(selectPaymentTypeBottomSheet);
                Bundle addCashData = new Bundle();
                // The add-cash bottom sheet is opened with an empty argument bundle.
                navController.navigate(R.id.action_payment_to_add_cash_bottom,addCashData,null,null);
                return;
            }
            case 16: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                int num = EditProfileFragment.initialCode;
                EditProfileViewModel viewModel3 = editProfileFragment.getViewModel();
                // String.valueOf turns a null getText() result into the text "null", so an empty
                // field with no Editable is sent as that string.
                String username = String.valueOf(((TextInputEditText) editProfileFragment.getCachedView(R.id.edtTxtName)).getText());
                String email = String.valueOf(((TextInputEditText) editProfileFragment.getCachedView(R.id.edtTxtEmail)).getText());
                String birthday = String.valueOf(((TextInputEditText) editProfileFragment.getCachedView(R.id.edtTxtBirthDay)).getText());
                // The coroutine receives birthday, username and email in that order, while the
                // success action receives only username and birthday. The refresh, error and
                // failure callbacks get only the view model.
                viewModel3.executeUseCaseWithDialog(new EditProfileCoroutine(viewModel3, birthday, username, email, null), new ProfileRefreshAction(viewModel3), new ProfileErrorHandler(viewModel3), new ProfileSuccessAction(viewModel3, username, birthday),new ProfileFailureAction(viewModel3));
                return;
            }
            default: {
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                int none = VideoPlayerActivity.NONE;
                // Finishing the activity closes the player screen.
                videoPlayerActivity.finish();
                return;
            }
        }
    }
}
