/*
 * Signs in, renews the session and logs out through MainActivity's own screens under Robolectric,
 * against a backend reached over HTTP. No code is typed from memory: @Before tees System.out into
 * a buffer, and requestCode reads "code for <mobile>" followed by four digits from what the
 * backend printed. signIn chains requestCode and typeCode, then polls with Host.await until a
 * token is stored and the code screen is gone. screen() finds the fragment currently shown in the
 * active tab. claims() decodes stored tokens so their mobile and exp can be compared with
 * preferences, and profile() asks the API through Koin whether the stored token is accepted (200)
 * or refused (401).
 */
package com.norlerel;

import android.Manifest;
import android.content.Intent;
import android.provider.Telephony;
import android.content.DialogInterface;
import android.view.Menu;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norlerel.app.ui.home.HomeFragment;
import com.norlerel.app.ui.profile.ProfileFragment;
import com.norlerel.domain.model.UserProfile;
import app.api.ProfileApi;
import app.ui.dialog.ActionDialogFragment;
import app.base.ErrorState;
import com.norlerel.app.state.AppSessionState;
import setcode.SetCodeViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import retrofit2.Response;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.norlerel.app.ui.login.GetMobileFragment;
import com.norlerel.app.ui.login.setCode.SetCodeFragment;
import com.norlerel.app.ui.main.MainActivity;

import app.data.local.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import com.norlerel.data.networking.BackendSetting;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in with a phone number and the texted code, keep the session, log out; each from
 * the app's own screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private Host host;
    /**
     * Collects everything printed to System.out during one test; each test gets its own instance,
     * so codes from other tests never appear here.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The console stream held before the test, restored in stop.
     */
    private PrintStream out;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
        out = System.out;
        // Output still reaches the console while also being captured for requestCode.
        System.setOut(new PrintStream(new TeeStream(out, printed), true));
    }

    @After
    public void stop() {
        // Restored before the host stops, so output after the test goes only to the console again.
        System.setOut(out);
        host.stop();
    }

    @Test
    public void signInWithPhoneNumberAndSmsCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        // While signed out, the drawer hides the logout item.
        assertFalse(drawer.findItem(R.id.logoutAccount).isVisible());
        signIn(activity, "09120000002");
        // back on the screen the user came from, signed in: the token and its expiry are stored
        assertTrue(screen(activity) instanceof HomeFragment);
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        JSONObject claims = claims(preferences.getToken());
        assertEquals("09120000002", claims.getString("mobile"));
        // The stored expiry is the token's exp claim written as a decimal string of seconds.
        assertEquals(String.valueOf(claims.getLong("exp")), preferences.prefs.getString("lastExpireTime", ""));
        assertTrue(drawer.findItem(R.id.logoutAccount).isVisible());
        // the signed-in user's profile opens with the stored token
        assertEquals(200, profile().code());
    }

    @Test
    public void theTextedCodeFillsTheBoxesAndSignsIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // from the profile tab's login button
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
        idle();
        // The click goes to the parent of imgLogin, the same view that asks the logout question
        // once the user is signed in.
        String code = requestCode(activity, "09120000007",
                (View) screen(activity).requireView().findViewById(R.id.imgLogin).getParent());
        // the SMS arrives from the store's sender: the code screen reads it, no typing
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{smsPdu("989990001234", "Code: " + code)})
                .putExtra("format", "3gpp");
        // Sent with BROADCAST_SMS, as the system would send it; requestCode already granted
        // RECEIVE_SMS.
        activity.sendBroadcast(sms, Manifest.permission.BROADCAST_SMS);
        // Taken before idling, because once the code fills in, sign-in may move the tab off the
        // code screen.
        View codeScreen = screen(activity).requireView();
        idle();
        // Only the last box is checked; code.substring(3) is the fourth digit, so a code of 4827
        // gives 7.
        assertEquals(code.substring(3), ((EditText) codeScreen.findViewById(R.id.etCode4)).getText().toString());
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        assertNotNull(Host.await(() -> preferences.getToken().length() > 0 && !(screen(activity) instanceof SetCodeFragment)));
        assertEquals("09120000007", claimsOf(preferences.getToken()).optString("mobile"));
        // back on the profile, signed in, and it stays: no phone screen again, no question
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(String.valueOf(screen(activity)), screen(activity) instanceof ProfileFragment);
        assertEquals(null, screen(activity).getParentFragmentManager().findFragmentByTag("dialogQuestion"));
    }

    /** A received SMS as the radio hands it over (3GPP SMS-DELIVER, GSM 7-bit text). */
    private static byte[] smsPdu(String sender, String text) {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        // The address length counts digits, not bytes.
        pdu.write(sender.length());
        pdu.write(0x91); // international number
        // Digits are packed two per byte, the second digit of each pair in the high nibble, so
        // "12" is written as 0x21. An odd count is padded with F.
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00); // protocol
        pdu.write(0x00); // GSM 7-bit
        for (int i = 0; i < 7; i++) {
            pdu.write(0x00); // time stamp
        }
        // For 7-bit text the length counts characters (septets), not bytes.
        pdu.write(text.length());
        // Each character's 7 bits are placed above the bits still held, and a byte is written
        // whenever 8 or more are held. For "Co", 0x43 is held, then 0x6F << 7 gives 0x37C3; 0xC3
        // is written and 0x37 stays with 6 bits.
        int bits = 0;
        int value = 0;
        for (char c : text.toCharArray()) {
            // Only the low 7 bits are kept; for the letters, digits, colon and space sent here
            // these equal their GSM alphabet codes.
            value |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(value & 0xff);
                value >>>= 8;
                bits -= 8;
            }
        }
        // Bits left after the last character go out in one final byte, zero-padded at the top.
        if (bits > 0) {
            pdu.write(value & 0xff);
        }
        return pdu.toByteArray();
    }

    /**
     * Wraps the checked exception of claims so the method can be used inside await lambdas and in
     * tests that don't declare throws.
     */
    private static JSONObject claimsOf(String token) {
        try {
            return claims(token);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSessionIsRenewedWhenTheTokenExpires() throws Exception {
        // a stand-in whose tokens live 3 s, so that the app's own token expires within the test
        Backend shortLived = startBackend(3);
        // Set before the activity is built, so the app's network calls go to the short-lived
        // backend instead of the one Host started.
        System.setProperty(BackendSetting.PROPERTY, "http://127.0.0.1:" + shortLived.port());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            signIn(activity, "09120000003");
            UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
            String token = preferences.getToken();
            long expiry = Long.parseLong(preferences.prefs.getString("lastExpireTime", ""));
            assertEquals(claims(token).getLong("exp"), expiry);
            // time passes beyond the token's expiry: the next call renews the session on its way
            while (System.currentTimeMillis() / 1000 <= expiry) {
                Thread.sleep(200);
            }
            // The call is made with the expired token and must still succeed. Afterwards the
            // stored token differs, carries the same mobile, and its later exp has been stored.
            Response<UserProfile> response = profile();
            assertEquals(200, response.code());
            assertEquals("09120000003", response.body().getMobile());
            assertNotEquals(token, preferences.getToken());
            assertEquals("09120000003", claims(preferences.getToken()).getString("mobile"));
            long renewed = Long.parseLong(preferences.prefs.getString("lastExpireTime", ""));
            assertTrue(renewed > expiry);
            assertEquals(renewed, claims(preferences.getToken()).getLong("exp"));
        } finally {
            shortLived.stop();
        }
    }

    /**
     * Starts another backend stand-in, apart from the one Host started, whose tokens live the
     * given seconds (a backend reads the lifetime when it starts).
     */
    private static Backend startBackend(int tokenSeconds) {
        // Backend.start reads the lifetime at startup, so the property is cleared straight after.
        // Later backends then keep their default lifetime even if start fails.
        System.setProperty("backend.tokenSeconds", String.valueOf(tokenSeconds));
        try {
            // The URL is built from port() afterwards, not from a fixed number.
            return Backend.start(0);
        } finally {
            System.clearProperty("backend.tokenSeconds");
        }
    }

    @Test
    public void logOutFromTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        signIn(activity, "09120000004");
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        NavigationView navigation = activity.findViewById(R.id.navigationView);
        // Opens the drawer with its button before firing the logout item, as a user would.
        activity.findViewById(R.id.btnDrawer).performClick();
        idle();
        navigation.getMenu().performIdentifierAction(R.id.logoutAccount, 0);
        idle();
        confirm(activity.getSupportFragmentManager());
        // A confirmed logout clears the session flag, the token and the expiry to empty strings,
        // hides the logout item, and makes the API refuse the call.
        assertFalse(AppSessionState.isLoggedIn);
        assertEquals("", preferences.getToken());
        assertEquals("", preferences.prefs.getString("lastExpireTime", ""));
        assertFalse(navigation.getMenu().findItem(R.id.logoutAccount).isVisible());
        assertEquals(401, profile().code());
    }

    @Test
    public void logOutFromTheProfile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        signIn(activity, "09120000005");
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
        idle();
        Fragment profile = screen(activity);
        assertTrue(profile instanceof ProfileFragment);
        ((View) profile.requireView().findViewById(R.id.imgLogin).getParent()).performClick();
        idle();
        confirm(profile.getParentFragmentManager());
        assertFalse(AppSessionState.isLoggedIn);
        assertEquals("", preferences.getToken());
        assertEquals("", preferences.prefs.getString("lastExpireTime", ""));
        assertEquals(401, profile().code());
    }

    @Test
    public void aWrongNumberOrCodeSignsNobodyInAndACancelledLogoutKeepsTheSession() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        // a number that is not 11 digits starting 09 is not sent
        activity.bindingNav.container.performClick();
        idle();
        View phoneScreen = screen(activity).requireView();
        ((EditText) phoneScreen.findViewById(R.id.edtTxtPhoneNumber)).setText("0912000");
        phoneScreen.findViewById(R.id.btnConfirm).performClick();
        idle();
        assertTrue(screen(activity) instanceof GetMobileFragment);
        // Nothing was printed for a code, so no code request reached the backend.
        assertFalse(printed.toString().contains("code for"));
        // a wrong code leaves the user on the code screen, signed out
        activity.onBackPressed();
        idle();
        String code = requestCode(activity, "09120000006", activity.bindingNav.container);
        // A wrong code is chosen so that it always differs from the real one: 1111 if the real
        // code is 0000, otherwise 0000.
        typeCode(activity, code.equals("0000") ? "1111" : "0000");
        SetCodeViewModel codeModel = ((SetCodeFragment) screen(activity)).getViewModel();
        // The rejection shows up as an ErrorState in the code view model's token LiveData.
        assertNotNull(Host.await(() -> codeModel.tokenLiveData.getValue() instanceof ErrorState));
        assertTrue(screen(activity) instanceof SetCodeFragment);
        assertEquals("", preferences.getToken());
        // the right code then signs in
        typeCode(activity, code);
        assertNotNull(Host.await(() -> preferences.getToken().length() > 0 && !(screen(activity) instanceof SetCodeFragment)));
        // a logout the user cancels keeps the session
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.logoutAccount, 0);
        idle();
        ActionDialogFragment question = (ActionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialogQuestion");
        ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button closes the question without touching the token, so the API still
        // accepts the session.
        assertTrue(question.getDialog() == null || !question.getDialog().isShowing());
        assertTrue(preferences.getToken().length() > 0);
        assertEquals(200, profile().code());
    }

    /** Presses the positive button of the question dialog. */
    private static void confirm(FragmentManager fragments) {
        // Fails unless a question dialog is present and showing, then presses its positive button
        // and checks that it closed.
        ActionDialogFragment question = (ActionDialogFragment) fragments.findFragmentByTag("dialogQuestion");
        assertTrue(question != null && question.getDialog().isShowing());
        ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(question.getDialog() == null || !question.getDialog().isShowing());
    }

    /** The user's profile, through the app's own network stack. */
    private static Response<UserProfile> profile() {
        ProfileApi api = KoinJavaComponent.get(ProfileApi.class);
        try {
            // runBlocking runs the suspending API call on the test thread; the raw Continuation
            // cast lets Java pass the coroutine continuation through.
            return (Response<UserProfile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.getUserProfile((Continuation) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The claims of a signed token. */
    private static JSONObject claims(String token) throws Exception {
        // Reads the second dot-separated part as base64url JSON; the signature is not checked.
        return new JSONObject(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8));
    }

    /** Signs in through the drawer avatar, the phone screen and the code screen. */
    private void signIn(MainActivity activity, String mobile) {
        // Starts from the drawer avatar, then waits until the token is stored and the tab has left
        // the code screen.
        String code = requestCode(activity, mobile, activity.bindingNav.container);
        typeCode(activity, code);
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        assertNotNull(Host.await(() -> preferences.getToken().length() > 0 && !(screen(activity) instanceof SetCodeFragment)));
    }

    /** Opens the phone screen from a login button (the drawer avatar, the profile's), sends the number; returns the texted code. */
    private String requestCode(MainActivity activity, String mobile, View login) {
        // Granted before the phone screen opens, so the code screen that follows already holds the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        login.performClick();
        idle();
        Fragment phoneScreen = screen(activity);
        assertTrue("phone screen expected, got " + phoneScreen, phoneScreen instanceof GetMobileFragment);
        ((EditText) phoneScreen.requireView().findViewById(R.id.edtTxtPhoneNumber)).setText(mobile);
        phoneScreen.requireView().findViewById(R.id.btnConfirm).performClick();
        assertNotNull(Host.await(() -> screen(activity) instanceof SetCodeFragment));
        // The search covers the whole captured output, so if one number asks for a code twice, the
        // first code is returned.
        Matcher found = Pattern.compile("code for " + mobile + "\\D*(\\d{4})").matcher(printed.toString());
        assertTrue(found.find());
        return found.group(1);
    }

    /** Types the code into the four boxes of the code screen and confirms. */
    private static void typeCode(MainActivity activity, String code) {
        // Expects a four-character code, one digit per box. It confirms without idling, so callers
        // wait with Host.await.
        View codeScreen = screen(activity).requireView();
        int[] boxes = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4};
        for (int i = 0; i < 4; i++) {
            ((EditText) codeScreen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        codeScreen.findViewById(R.id.btnConfirm).performClick();
    }

    /** The screen shown in the current tab. */
    private static Fragment screen(MainActivity activity) {
        // The active tab is the nav host whose controller equals currentNavLiveData. Its primary
        // navigation fragment is the screen on top; null is returned when no host matches.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment && ((NavHostFragment) fragment).getNavController()
                    == activity.currentNavLiveData.getValue()) {
                return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Writes to two streams: the console and the record the test reads the SMS code from. */
    private static final class TeeStream extends java.io.OutputStream {
        private final java.io.OutputStream first;
        private final java.io.OutputStream second;

        TeeStream(java.io.OutputStream first, java.io.OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws java.io.IOException {
            first.write(b);
            second.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) throws java.io.IOException {
            first.write(b, off, len);
            second.write(b, off, len);
        }
    }
}
