package com.norlerel;

import android.Manifest;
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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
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
    public void signInWithPhoneNumberAndSmsCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        signIn(activity, "09120000002");
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        assertTrue(preferences.getToken().split("\\.").length == 3);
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
