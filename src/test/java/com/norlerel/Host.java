package com.norlerel;

import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import backend.Backend;

import com.norlerel.app.state.AppSessionState;
import com.norlerel.data.networking.BackendSetting;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The host's part that Robolectric leaves to a test: an online network, the device's id, the content providers of the manifest (Firebase's
 * init provider, the FileProvider), which the platform starts with the process, the binding of the
 * app's own services, the session flags as a new process has them, and the backend stand-in on this
 * machine with the setting that points the app at it. Also what the tests share to wait for the
 * backend's answers and to look at the screens.
 */
final class Host {
    private Backend backend;

    /** Starts the backend and the manifest's providers; the app itself is already up. */
    static Host start() throws Exception {
        Host host = new Host();
        // a new process: the session flags start as the app's do
        AppSessionState.isLoggedIn = false;
        AppSessionState.kidsMode = true;
        host.backend = Backend.start(0);
        System.setProperty(BackendSetting.PROPERTY, "http://127.0.0.1:" + host.backend.port());
        // the device is online: its active network has internet (Robolectric's has no capabilities)
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // a device has its ANDROID_ID (Robolectric's is unset), the key of the update check
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES
                        | PackageManager.GET_META_DATA);
        // a new process: FileProvider keeps its path roots statically, and they were the last test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        }
        if (info.services != null) {
            for (android.content.pm.ServiceInfo service : info.services) {
                if (!service.name.startsWith(packageName + ".")) continue;
                Class<? extends Service> type = Class.forName(service.name).asSubclass(Service.class);
                ComponentName name = new ComponentName(packageName, service.name);
                Service running = Robolectric.buildService(type).create().get();
                Intent bind = new Intent().setComponent(name);
                Shadows.shadowOf(RuntimeEnvironment.getApplication())
                        .setComponentNameAndServiceForBindServiceForIntent(bind, name, running.onBind(bind));
            }
        }
        return host;
    }

    int port() {
        return backend.port();
    }

    /** Stops Koin (Robolectric makes a new App per test), the setting and the backend; resets the session flags. */
    void stop() {
        // frames and posts still queued run now, while this test's app is up, not in the next test's
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        DefaultContextExtKt.stopKoin();
        System.clearProperty(BackendSetting.PROPERTY);
        backend.stop();
        AppSessionState.isLoggedIn = false;
        AppSessionState.kidsMode = true;
    }

    /**
     * Runs the main looper in steps of 100 ms of its clock, each after about 50 ms of real time for
     * the calls on OkHttp's threads, until the value is there (neither null nor false), for at most
     * 8 s of real time. Returns the value, or null when it did not come.
     */
    static <T> T await(Supplier<T> value) {
        long end = System.nanoTime() + 8_000_000_000L;
        while (true) {
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            if (System.nanoTime() > end) return null;
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen on top of a bottom tab: the navigation host of tab i has the tag "bottomNavigation#i". */
    static Fragment screen(FragmentActivity activity, int tab) {
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("bottomNavigation#" + tab);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Measures and lays out a view on a 1080 x 1920 screen, as a frame does. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The views of the tree under root (root too) that pass the test, in the tree's order. */
    static List<View> find(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(root)) found.add(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(find(group.getChildAt(i), test));
        }
        return found;
    }

    /** The first shown text view under root whose text is exactly this, or null. */
    static TextView findText(View root, String text) {
        List<View> found = find(root, view -> view instanceof TextView && view.isShown()
                && text.contentEquals(((TextView) view).getText()));
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    /** The item of a list (a RecyclerView's child) under root that shows this text, once shown (root laid out). */
    static View item(View root, String text) {
        View view = await(() -> {
            layOut(root);
            return findText(root, text);
        });
        if (view == null) throw new AssertionError("\"" + text + "\" not shown");
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
