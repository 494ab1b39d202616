package com.norlerel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.norlerel.app.ui.appDetail.AppDetailFragment;
import com.norlerel.app.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12, 18, 19, 24: download and install an app, installed apps, updates, the store's own update. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    private Host host;

    @Before
    public void startHost() throws Exception {
        // FileProvider keeps each authority's roots in a static cache, which would still hold the
        // data directory of an earlier test's application
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        host = Host.start();
        online();
        // the mother's mode (the kids home page leads with a header row that the home's slider can't show)
        com.norlerel.app.state.AppSessionState.kidsMode = false;
    }

    @After
    public void stop() {
        com.norlerel.app.state.AppSessionState.kidsMode = true;
        host.stop();
    }

    /** The device is online (Robolectric's default network has no internet capability) and has its id. */
    private static void online() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Idles the main looper in steps of 100 ms until the condition holds, up to 5 s. */
    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return condition.getAsBoolean();
    }

    private static Fragment screen(MainActivity activity, int tab) {
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("bottomNavigation#" + tab);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void installButtonDownloadsTheApkAndStartsItsInstall() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(waitFor(() -> activity.downloadService != null));
        Bundle args = new Bundle();
        args.putString("packageName", "com.kidlab.abc");
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("bottomNavigation#0");
        nav.getNavController().navigate(R.id.appDetailFragment, args);
        shadowOf(getMainLooper()).idle();
        AppDetailFragment detail = (AppDetailFragment) screen(activity, 0);
        assertTrue(waitFor(() -> detail.getViewModel().detailHolder.getValue() != null));
        // a slow link: the 14 MiB file takes about five seconds
        System.setProperty("backend.apkBytesPerSecond", String.valueOf(3 << 20));
        app.databinding.AppDetailBinding3 screen = detail.viewDataBinding;
        Intent[] started = new Intent[1];
        try {
            detail.getFrmInstallApp().performClick();
            // while the file comes in, the download row with its cancel button shows the bar part way
            assertTrue(waitFor(() -> screen.progressMain.getProgress() > 0
                    && screen.progressMain.getProgress() < screen.progressMain.getMax()));
            assertTrue(detail.requireView().findViewById(R.id.btnCancel).isShown());
            assertTrue(String.valueOf(screen.titleText.getText()),
                    screen.titleText.getText().toString().matches("% [0-9]{1,2} "));
            assertTrue(waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null));
        } finally {
            System.clearProperty("backend.apkBytesPerSecond");
        }
        // the file is there: the download row is gone
        assertTrue(waitFor(() -> !detail.requireView().findViewById(R.id.btnCancel).isShown()));
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("content", started[0].getData().getScheme());
        assertEquals("application/vnd.android.package-archive", started[0].getType());

        // the system installs it and announces the new package: the app records it as installed
        installPackage("com.kidlab.abc", "ABC Garden", 12);
        data.model.UserAppEntity stored = stored("com.kidlab.abc");
        assertNotNull(stored);
        assertEquals(12L, stored.versionCode);
        assertTrue(stored.isInstalled);
    }

    @Test
    public void myAppsListsTheInstalledApps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        installPackage("com.kidlab.numbers", "Number Train", 7);
        // profile tab -> apps and films -> installed apps
        ((com.google.android.material.bottomnavigation.BottomNavigationView)
                activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
        shadowOf(getMainLooper()).idle();
        app.databinding.ProfileFragmentBinding profile =
                androidx.databinding.DataBindingUtil.getBinding(screen(activity, 4).requireView());
        profile.layoutAppsAndFilms.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment myApps = screen(activity, 4);
        assertTrue(String.valueOf(myApps), myApps instanceof com.norlerel.app.ui.myApps.MyAppFragment);
        // the pager makes its first page as it lays out
        assertTrue(waitFor(() -> myApps.getChildFragmentManager().findFragmentByTag("f0") != null));
        Fragment appsPage = myApps.getChildFragmentManager().findFragmentByTag("f0");
        app.databinding.UpdateSectionBinding apps =
                androidx.databinding.DataBindingUtil.getBinding(appsPage.requireView());
        apps.secondLayout.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment installed = screen(activity, 4);
        assertTrue(String.valueOf(installed),
                installed instanceof com.norlerel.app.ui.profile.installedApps.InstalledAppsFragment);
        assertTrue(waitFor(() -> findList(installed.requireView()).getAdapter() != null
                && findList(installed.requireView()).getAdapter().getItemCount() > 0));
        app.installedapps.InstalledAppsAdapter adapter =
                (app.installedapps.InstalledAppsAdapter) findList(installed.requireView()).getAdapter();
        boolean listed = false;
        for (data.model.UserAppEntity app : adapter.apps) listed |= "com.kidlab.numbers".equals(app.packageName);
        assertTrue(listed);
    }

    @Test
    public void theUpdateCheckNotifiesAndListsTheUpdatableApps() {
        // an old version of one app and the current one of another are on the device
        installPackage("com.kidlab.abc", "ABC Garden", 10);
        installPackage("com.kidlab.numbers", "Number Train", 7);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> shadowOf(notifications).getNotification(111) != null));
        // profile tab -> apps and films -> updates
        ((com.google.android.material.bottomnavigation.BottomNavigationView)
                activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
        shadowOf(getMainLooper()).idle();
        app.databinding.ProfileFragmentBinding profile =
                androidx.databinding.DataBindingUtil.getBinding(screen(activity, 4).requireView());
        profile.layoutAppsAndFilms.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment myApps = screen(activity, 4);
        assertTrue(waitFor(() -> myApps.getChildFragmentManager().findFragmentByTag("f0") != null));
        app.databinding.UpdateSectionBinding apps = androidx.databinding.DataBindingUtil.getBinding(
                myApps.getChildFragmentManager().findFragmentByTag("f0").requireView());
        apps.firstLayout.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment updates = screen(activity, 4);
        assertTrue(String.valueOf(updates),
                updates instanceof com.norlerel.app.ui.profile.needUpdateApps.NeedUpdateFragment);
        assertTrue(waitFor(() -> findList(updates.requireView()).getAdapter() != null
                && findList(updates.requireView()).getAdapter().getItemCount() > 0));
        app.profile.needupdate.NeedUpdateViewModel model =
                ((com.norlerel.app.ui.profile.needUpdateApps.NeedUpdateFragment) updates).getViewModel();
        java.util.List<String> listed = new java.util.ArrayList<>();
        for (Object app : model.updateApps.getValue()) listed.add(((com.norlerel.domain.model.AppDetail<?>) app).getPackageName());
        assertEquals(java.util.Collections.singletonList("com.kidlab.abc"), listed);
        assertEquals(1, findList(updates.requireView()).getAdapter().getItemCount());
    }

    @Test
    public void theStoresOwnUpdateIsOfferedAndDownloaded() {
        // the push of a new store version (the backend stand-in serves no APK of the store
        // itself, so the push names one it does serve)
        com.norlerel.services.notification.FirebaseNotificationService push =
                Robolectric.buildService(com.norlerel.services.notification.FirebaseNotificationService.class)
                        .create().get();
        push.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("store@fcm.example")
                .addData("versionCode", "200").addData("versionName", "abc-garden-12").build());
        assertTrue(waitFor(() -> info() != null));
        assertEquals(200, info().version);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("updateDialog") != null));
        ui.update.UpdateDialogFragment dialog = (ui.update.UpdateDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("updateDialog");
        shadowOf(getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.btnInstall).performClick();
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(started[0].getAction())));
        assertEquals("content", started[0].getData().getScheme());
        assertEquals("application/vnd.android.package-archive", started[0].getType());
    }

    static data.model.NorleRelInfo info() {
        try {
            return (data.model.NorleRelInfo) kotlinx.coroutines.BuildersKt.runBlocking(
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> get(app.data.session.SessionStore.class).getInfo(continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static androidx.recyclerview.widget.RecyclerView findList(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the package installer does: the package is on the device, then PACKAGE_ADDED goes out. */
    static void installPackage(String packageName, String label, long versionCode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.versionName = "1." + versionCode;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:" + packageName)));
        shadowOf(getMainLooper()).idle();
    }

    static <T> T get(Class<T> type) {
        return org.koin.java.KoinJavaComponent.get(type);
    }

    static data.model.UserAppEntity stored(String packageName) {
        try {
            return (data.model.UserAppEntity) kotlinx.coroutines.BuildersKt.runBlocking(
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> get(app.data.session.SessionStore.class)
                            .getAppByPackageName(packageName, continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
