package com.norlerel;

import android.Manifest;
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
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import retrofit2.Response;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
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
import java.net.URL;
import java.net.URLClassLoader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 2-4: sign in with a phone number and the texted code, keep the session, log out; each from
 * the app's own screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private Host host;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
        online();
        out = System.out;
        System.setOut(new PrintStream(new TeeStream(out, printed), true));
    }

    @After
    public void stop() {
        System.setOut(out);
        host.stop();
    }

    @Test
    public void signInWithPhoneNumberAndSmsCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        assertFalse(drawer.findItem(R.id.logoutAccount).isVisible());
        signIn(activity, "09120000002");
        // back on the screen the user came from, signed in: the token and its expiry are stored
        assertTrue(screen(activity) instanceof HomeFragment);
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        JSONObject claims = claims(preferences.getToken());
        assertEquals("09120000002", claims.getString("mobile"));
        assertEquals(String.valueOf(claims.getLong("exp")), preferences.prefs.getString("lastExpireTime", ""));
        assertTrue(drawer.findItem(R.id.logoutAccount).isVisible());
        // the signed-in user's profile opens with the stored token
        assertEquals(200, profile().code());
    }

    @Test
    public void theSessionIsRenewedWhenTheTokenExpires() throws Exception {
        // a stand-in whose tokens live 3 s, so that the app's own token expires within the test
        Object shortLived = startBackend(3);
        System.setProperty(BackendSetting.PROPERTY, "http://127.0.0.1:" + shortLived.getClass().getMethod("port").invoke(shortLived));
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
            Response<UserProfile> response = profile();
            assertEquals(200, response.code());
            assertEquals("09120000003", response.body().getMobile());
            assertNotEquals(token, preferences.getToken());
            assertEquals("09120000003", claims(preferences.getToken()).getString("mobile"));
            long renewed = Long.parseLong(preferences.prefs.getString("lastExpireTime", ""));
            assertTrue(renewed > expiry);
            assertEquals(renewed, claims(preferences.getToken()).getLong("exp"));
        } finally {
            shortLived.getClass().getMethod("stop").invoke(shortLived);
        }
    }

    /**
     * Starts another backend stand-in whose tokens live the given seconds. Its lifetime is read
     * once when its class loads, so the class is loaded afresh, apart from the one Host started.
     */
    private static Object startBackend(int tokenSeconds) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{root(Backend.class), root(com.google.gson.Gson.class)},
                ClassLoader.getPlatformClassLoader());
        System.setProperty("backend.tokenSeconds", String.valueOf(tokenSeconds));
        try {
            Class<?> type = Class.forName(Backend.class.getName(), true, loader);
            return type.getMethod("start", int.class).invoke(null, 0);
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
        activity.findViewById(R.id.btnDrawer).performClick();
        idle();
        navigation.getMenu().performIdentifierAction(R.id.logoutAccount, 0);
        idle();
        confirm(activity.getSupportFragmentManager());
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
        assertEquals("", preferences.getToken());
        assertEquals("", preferences.prefs.getString("lastExpireTime", ""));
        assertEquals(401, profile().code());
    }

    /** The class folder or jar a class comes from. */
    private static URL root(Class<?> type) throws Exception {
        String path = "/" + type.getName().replace('.', '/') + ".class";
        String url = type.getResource(path).toString();
        url = url.substring(0, url.length() - path.length() + 1);
        return new URL(url.startsWith("jar:") ? url.substring(4, url.length() - 2) : url);
    }

    /** Presses the positive button of the question dialog. */
    private static void confirm(FragmentManager fragments) {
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
            return (Response<UserProfile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.getUserProfile((Continuation) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The claims of a signed token. */
    private static JSONObject claims(String token) throws Exception {
        return new JSONObject(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8));
    }

    /** Signs in through the drawer avatar, the phone screen and the code screen. */
    private void signIn(MainActivity activity, String mobile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        activity.bindingNav.container.performClick();
        idle();
        Fragment phoneScreen = screen(activity);
        assertTrue("phone screen expected, got " + phoneScreen, phoneScreen instanceof GetMobileFragment);
        ((EditText) phoneScreen.requireView().findViewById(R.id.edtTxtPhoneNumber)).setText(mobile);
        phoneScreen.requireView().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> screen(activity) instanceof SetCodeFragment);
        Matcher found = Pattern.compile("code for " + mobile + "\\D*(\\d{4})").matcher(printed.toString());
        assertTrue(found.find());
        String code = found.group(1);
        View codeScreen = screen(activity).requireView();
        int[] boxes = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4};
        for (int i = 0; i < 4; i++) {
            ((EditText) codeScreen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        codeScreen.findViewById(R.id.btnConfirm).performClick();
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        waitFor(() -> preferences.getToken().length() > 0 && !(screen(activity) instanceof SetCodeFragment));
    }

    /** The device's network reaches the internet, as a phone's on mobile data does. */
    private static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The screen shown in the current tab. */
    private static Fragment screen(MainActivity activity) {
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

    /** Idles the main looper until the condition holds, at most 5 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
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
