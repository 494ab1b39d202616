/*
 * Drives MainActivity under Robolectric through the drawer's secondary items and the settings
 * screen, then checks views, started intents and stored preferences. Each test builds a fresh
 * activity with start(), which drains the main looper so work posted during startup has run.
 * drawerItem() fires a menu action the same way. Every click is followed by an idle before
 * anything is asserted. The settings test seeds preferences through the Koin-provided
 * UserPreferences before the activity starts, so the settings screen reads them when it is
 * created.
 */
package com.norlerel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.data.local.UserPreferences;
import app.databinding.AppSettingsBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ScrollImageBinding;
import app.ui.dialog.ActionDialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norlerel.app.ui.about.AboutFragment;
import com.norlerel.app.ui.home.HomeFragment;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.payment.AddCashBottomSheet;
import com.norlerel.app.ui.payment.PaymentActivity;
import com.norlerel.app.ui.payment.SelectPaymentTypeBottomSheet;
import com.norlerel.app.ui.profile.ProfileFragment;
import com.norlerel.app.ui.setting.SettingFragment;
import com.norlerel.app.ui.support.SupportFragment;

import info.InfoDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's other pages and the settings: about, support, add cash (payment sheets),
 * share the store, the "what's new" list once per version, and the settings page
 * (switches from and to the preferences, back, clear history after a confirm).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Created in startHost before each test and stopped in stop after it; screens are looked up
     * through the static Host.screen rather than this instance.
     */
    private Host host;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * setup() creates, starts and resumes a new activity, and the idle makes dialogs and
     * navigation posted during startup exist before any lookup. Each call gives an independent
     * activity, which the second start() in the first test relies on.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Fires the drawer item as if it had been selected, without opening the drawer, and then idles
     * so the navigation or started activity it causes has already happened.
     */
    private static void drawerItem(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void drawerOpensAboutSupportPaymentAndSharesTheStore() {
        MainActivity activity = start();
        // the "what's new" list is shown at the first start of this version, with its items
        DialogFragment info = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("updateInfo");
        assertTrue(info instanceof InfoDialogFragment);
        // The dialog adds one child view per entry of update_items, in order, so the count and the
        // first text must match the array.
        LinearLayout changes = info.requireView().findViewById(R.id.layoutChanges);
        String[] items = activity.getResources().getStringArray(R.array.update_items);
        assertEquals(items.length, changes.getChildCount());
        assertEquals(items[0], ((TextView) changes.getChildAt(0)).getText().toString());
        info.requireView().findViewById(R.id.btnLater).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("updateInfo"));
        // A second activity started after the dismissal shows no dialog, so the shown-once record
        // is kept outside the activity instance.
        assertNull(start().getSupportFragmentManager().findFragmentByTag("updateInfo"));

        drawerItem(activity, R.id.aboutToop);
        Fragment about = Host.screen(activity, 0);
        assertTrue("about page expected, got " + about, about instanceof AboutFragment && about.isResumed());
        // The about screen was inflated with data binding, so getBinding returns its binding; its
        // action image must lead back to the home screen.
        ScrollImageBinding aboutBinding = DataBindingUtil.getBinding(about.requireView());
        aboutBinding.actionImage.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(Host.screen(activity, 0) instanceof HomeFragment);

        drawerItem(activity, R.id.supportFragment);
        assertTrue(Host.screen(activity, 0) instanceof SupportFragment && Host.screen(activity, 0).isResumed());

        drawerItem(activity, R.id.toopSuggestion);
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The send intent may come wrapped in a chooser, so the inner EXTRA_INTENT is unwrapped
        // before its action, type and link text are checked.
        if (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://dl.appstore.example/api/AppStore.apk"));

        drawerItem(activity, R.id.addCashFragment);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Robolectric only records the started intent, so the payment activity is built here from
        // that intent.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        shadowOf(getMainLooper()).idle();
        // The sheets live in the payment nav host's child fragment manager, and the most recently
        // added fragment is last in its list, which is the sheet on top.
        FragmentManager sheets = ((NavHostFragment) payment.getSupportFragmentManager()
                .findFragmentById(R.id.paymentNavHost)).getChildFragmentManager();
        Fragment type = sheets.getFragments().get(sheets.getFragments().size() - 1);
        assertTrue("payment type sheet expected, got " + type, type instanceof SelectPaymentTypeBottomSheet);
        type.requireView().findViewById(R.id.imgTopCash).performClick();
        shadowOf(getMainLooper()).idle();
        Fragment cash = sheets.getFragments().get(sheets.getFragments().size() - 1);
        assertTrue("add-cash sheet expected, got " + cash, cash instanceof AddCashBottomSheet);
        // closing a sheet closes the payment screen behind it
        ((DialogFragment) cash).dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void settingsReadAndSaveTheSwitchesAndClearHistoryAfterAConfirm() {
        // apply() updates the in-memory values at once, so the activity built next already sees
        // the seeded switch and the history entries.
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        preferences.prefs.edit().putBoolean("autoInstallApp", false)
                .putString("exception", "timeout").putString("stack", "at refresh").apply();
        MainActivity activity = start();

        // the drawer's settings item goes to the profile tab, whose settings button opens the page
        drawerItem(activity, R.id.settingFragment);
        // The drawer's settings item selects the profile tab rather than opening settings
        // directly.
        assertEquals(R.id.profile, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        Fragment profile = Host.screen(activity, 4);
        assertTrue(profile instanceof ProfileFragment);
        ProfileFragmentBinding profileBinding = DataBindingUtil.getBinding(profile.requireView());
        profileBinding.imgSettings.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment settings = Host.screen(activity, 4);
        assertTrue("settings expected, got " + settings, settings instanceof SettingFragment && settings.isResumed());
        AppSettingsBinding binding = DataBindingUtil.getBinding(settings.requireView());

        // autoInstallApp was seeded false; the other two keys are unset, and the test expects
        // their switches to start checked.
        assertFalse(binding.chkAutoInstall.isChecked());
        assertTrue(binding.chkAppUpdateNotification.isChecked());
        assertTrue(binding.chkAddAppIcon.isChecked());
        // Each click is written to the preferences straight away, with no save step. The checks
        // read with the opposite defaults, so a missing write would fail them.
        binding.chkAddAppIcon.performClick();
        binding.chkAutoInstall.performClick();
        assertFalse(preferences.prefs.getBoolean("addAppIconOnScreen", true));
        assertTrue(preferences.prefs.getBoolean("autoInstallApp", false));

        // clear history: cancel keeps the entries, confirm removes them
        binding.txtSkip.performClick();
        shadowOf(getMainLooper()).idle();
        // The confirm dialog is added to the settings fragment's parent manager under the tag
        // dialogQuestion; its negative button must leave the seeded exception entry in place.
        ActionDialogFragment question = (ActionDialogFragment) settings.getParentFragmentManager()
                .findFragmentByTag("dialogQuestion");
        ((AlertDialog) question.requireDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("timeout", preferences.prefs.getString("exception", null));
        binding.txtSkip.performClick();
        shadowOf(getMainLooper()).idle();
        // Looked up again after the second click instead of reusing the first dialog, which was
        // dismissed.
        question = (ActionDialogFragment) settings.getParentFragmentManager().findFragmentByTag("dialogQuestion");
        Dialog dialog = question.requireDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // A confirmed clear removes both keys, exception and stack.
        assertNull(preferences.prefs.getString("exception", null));
        assertNull(preferences.prefs.getString("stack", null));

        // Back on settings returns to the profile screen inside the same tab.
        binding.imgBack.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(Host.screen(activity, 4) instanceof ProfileFragment);
    }
}
