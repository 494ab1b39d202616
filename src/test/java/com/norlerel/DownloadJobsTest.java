package com.norlerel;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norlerel.app.ui.appDetail.AppDetailFragment;
import com.norlerel.app.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Download and install an app, installed apps, updates, the store's own update. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    private Host host;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void installButtonDownloadsTheApkAndStartsItsInstall() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(Host.await(() -> activity.downloadService));
        // ABC Garden in the home's first row
        AppDetailFragment detail = openDetail(activity, "ABC Garden");
        // a slow link: the 14 MiB file takes about five seconds
        System.setProperty("backend.apkBytesPerSecond", String.valueOf(3 << 20));
        app.databinding.AppDetailBinding3 screen = detail.viewDataBinding;
        Intent[] started = new Intent[1];
        try {
            detail.getFrmInstallApp().performClick();
            // while the file comes in, the download row with its cancel button shows the bar part way
            assertNotNull(Host.await(() -> screen.progressMain.getProgress() > 0
                    && screen.progressMain.getProgress() < screen.progressMain.getMax()));
            assertTrue(detail.requireView().findViewById(R.id.btnCancel).isShown());
            assertTrue(String.valueOf(screen.titleText.getText()),
                    screen.titleText.getText().toString().matches("% [0-9]{1,2} "));
            assertNotNull(Host.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null));
        } finally {
            System.clearProperty("backend.apkBytesPerSecond");
        }
        // the file is there: the download row is gone
        assertNotNull(Host.await(() -> !detail.requireView().findViewById(R.id.btnCancel).isShown()));
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("content", started[0].getData().getScheme());
        assertEquals("application/vnd.android.package-archive", started[0].getType());

        // the system installs it and announces the new package: the app records it as installed
        installPackage("com.kidlab.abc", "ABC Garden", 12);
        data.model.UserAppEntity stored = stored("com.kidlab.abc");
        assertNotNull(stored);
        assertEquals(12L, stored.versionCode);
        assertTrue(stored.isInstalled);

        // installed at the offered version: its detail opens the app instead of downloading it again
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = "com.kidlab.abc";
        launcher.activityInfo.name = "com.kidlab.abc.Garden";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.kidlab.abc"), launcher);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(getMainLooper()).idle();
        AppDetailFragment again = openDetail(activity, "ABC Garden");
        // the installed check reads the database after the detail has come
        assertNotNull(Host.await(() -> again.getViewModel().isInstalled().getValue()));
        again.getFrmInstallApp().performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kidlab.abc.Garden", opened.getComponent().getClassName());
    }

    @Test
    public void aCancelledDownloadLeavesNoNotificationAndTheNextDownloadsRun() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(Host.await(() -> activity.downloadService));
        android.app.NotificationManager notifications =
                activity.getSystemService(android.app.NotificationManager.class);
        AppDetailFragment detail = openDetail(activity, "ABC Garden");
        System.setProperty("backend.apkBytesPerSecond", String.valueOf(2 << 20));
        try {
            detail.getFrmInstallApp().performClick();
            assertNotNull(Host.await(() -> detail.viewDataBinding.progressMain.getProgress() > 0));
            detail.requireView().findViewById(R.id.btnCancel).performClick();
            // the transfer stops; its progress notification goes and stays gone
            assertNotNull(Host.await(() -> shadowOf(notifications).getNotification(5050) == null
                    && !detail.requireView().findViewById(R.id.btnCancel).isShown()));
            Host.await(() -> false);
            assertEquals(null, shadowOf(notifications).getNotification(5050));
        } finally {
            System.clearProperty("backend.apkBytesPerSecond");
        }
        // install again: downloaded to the end, then installed
        detail.getFrmInstallApp().performClick();
        assertInstallStarted();
        // and another app's download after it
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(getMainLooper()).idle();
        openDetail(activity, "Shape Puzzle").getFrmInstallApp().performClick();
        assertInstallStarted();
    }

    /** Taps the app in the home's first row; returns its detail once loaded. */
    static AppDetailFragment openDetail(MainActivity activity, String name) {
        Host.item(activity.getWindow().getDecorView(), name).performClick();
        shadowOf(getMainLooper()).idle();
        AppDetailFragment detail = (AppDetailFragment) Host.screen(activity, 0);
        assertNotNull(Host.await(() -> detail.getViewModel().detailHolder.getValue()));
        return detail;
    }

    /** The package installer is started with a downloaded APK. */
    static void assertInstallStarted() {
        Intent[] started = new Intent[1];
        assertNotNull(Host.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null));
        assertEquals("application/vnd.android.package-archive", started[0].getType());
    }

    @Test
    public void myAppsListsTheInstalledApps() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(Host.await(() -> activity.downloadService));
        // one app installed from elsewhere, then viewed in the store
        installPackage("com.kidlab.memory", "Memory Match", 9);
        // two apps installed through their install button, a third only viewed
        for (String name : new String[] {"ABC Garden", "Number Train", "Color Box", "Memory Match"}) {
            AppDetailFragment detail = openDetail(activity, name);
            if (name.equals("ABC Garden") || name.equals("Number Train")) {
                detail.getFrmInstallApp().performClick();
                assertNotNull(Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
            }
            activity.onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
        installPackage("com.kidlab.abc", "ABC Garden", 12);
        installPackage("com.kidlab.numbers", "Number Train", 7);
        // and one from elsewhere, listed under its label
        installPackage("org.easy.paint", "Easy Paint", 3);
        View installed = openInstalledApps(activity);
        Host.item(installed, "ABC Garden");
        Host.item(installed, "Number Train");
        Host.item(installed, "Easy Paint");
        Host.item(installed, "Memory Match");
        assertNull(Host.findText(installed, "Color Box"));
        // ABC Garden is updated to 13: removed as replaced, then added; its stored detail stays, at 13
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED,
                android.net.Uri.parse("package:com.kidlab.abc")).putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(getMainLooper()).idle();
        Thread.sleep(300);
        installPackage("com.kidlab.abc", "ABC Garden", 13);
        assertEquals(Boolean.TRUE, stored("com.kidlab.abc").dataIsComplete);
        assertEquals(13, stored("com.kidlab.abc").versionCode);
        // Number Train is removed: its row is gone when the list is opened again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.kidlab.numbers");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED,
                android.net.Uri.parse("package:com.kidlab.numbers")));
        assertNotNull(Host.await(() -> stored("com.kidlab.numbers") == null));
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        View reopened = openInstalledApps(activity);
        Host.item(reopened, "ABC Garden");
        assertNull(Host.findText(reopened, "Number Train"));
    }

    /** Profile tab -> apps and films -> installed apps (or, when on apps and films, just the last step). */
    static View openInstalledApps(MainActivity activity) {
        appsAndFilms(activity).secondLayout.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment installed = Host.screen(activity, 4);
        assertTrue(String.valueOf(installed),
                installed instanceof com.norlerel.app.ui.profile.installedApps.InstalledAppsFragment);
        return installed.requireView();
    }

    /** Profile tab -> apps and films, unless there already: its apps page. */
    static app.databinding.UpdateSectionBinding appsAndFilms(MainActivity activity) {
        if (!(Host.screen(activity, 4) instanceof com.norlerel.app.ui.myApps.MyAppFragment)) {
            ((com.google.android.material.bottomnavigation.BottomNavigationView)
                    activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profile);
            shadowOf(getMainLooper()).idle();
            app.databinding.ProfileFragmentBinding profile =
                    androidx.databinding.DataBindingUtil.getBinding(Host.screen(activity, 4).requireView());
            profile.layoutAppsAndFilms.performClick();
            shadowOf(getMainLooper()).idle();
        }
        Fragment myApps = Host.screen(activity, 4);
        assertTrue(String.valueOf(myApps), myApps instanceof com.norlerel.app.ui.myApps.MyAppFragment);
        // the pager makes its first page as it lays out
        assertNotNull(Host.await(() -> myApps.getChildFragmentManager().findFragmentByTag("f0") != null));
        return androidx.databinding.DataBindingUtil.getBinding(
                myApps.getChildFragmentManager().findFragmentByTag("f0").requireView());
    }

    @Test
    public void theUpdateCheckNotifiesAndListsTheUpdatableApps() {
        // old versions of two apps and the current one of another are on the device
        installPackage("com.kidlab.abc", "ABC Garden", 10);
        installPackage("com.brightmind.puzzle", "Shape Puzzle", 3);
        installPackage("com.kidlab.numbers", "Number Train", 7);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertNotNull(Host.await(() -> shadowOf(notifications).getNotification(111) != null));
        // one app is named, and the one other app counted
        String text = String.valueOf(shadowOf(shadowOf(notifications).getNotification(111)).getContentText());
        assertTrue(text, text.contains(" و 1 اپ دیگر "));
        // profile tab -> apps and films -> updates
        appsAndFilms(activity).firstLayout.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment updates = Host.screen(activity, 4);
        assertTrue(String.valueOf(updates),
                updates instanceof com.norlerel.app.ui.profile.needUpdateApps.NeedUpdateFragment);
        // ABC Garden's row with its update button; Number Train is current
        assertNotNull(Host.findText(Host.item(updates.requireView(), "ABC Garden"), "بروزرسانی"));
        assertNotNull(Host.findText(Host.item(updates.requireView(), "Shape Puzzle"), "بروزرسانی"));
        assertNull(Host.findText(updates.requireView(), "Number Train"));
    }

    /** The push of the store's release that the backend holds (seed.json "store"). */
    static void pushStoreRelease() {
        com.norlerel.services.notification.FirebaseNotificationService push =
                Robolectric.buildService(com.norlerel.services.notification.FirebaseNotificationService.class)
                        .create().get();
        push.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("store@fcm.example")
                .addData("versionCode", "195").addData("versionName", "1.9.5").build());
        assertNotNull(Host.await(() -> info() != null));
        assertEquals(195, info().version);
    }

    /** The store, started after the push, offers the release. */
    static ui.update.UpdateDialogFragment updateDialog(MainActivity activity) {
        assertNotNull(Host.await(() -> activity.getSupportFragmentManager().findFragmentByTag("updateDialog") != null));
        return (ui.update.UpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("updateDialog");
    }

    @Test
    public void theStoresOwnUpdateIsOfferedAndDownloaded() {
        pushStoreRelease();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ui.update.UpdateDialogFragment dialog = updateDialog(activity);
        shadowOf(getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.btnInstall).performClick();
        Intent[] started = new Intent[1];
        assertNotNull(Host.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(started[0].getAction())));
        assertEquals("content", started[0].getData().getScheme());
        assertEquals("application/vnd.android.package-archive", started[0].getType());
        // the installer gets the whole file of the release, at its listed size
        assertEquals("1.9.5", started[0].getData().getLastPathSegment());
        assertEquals(6291456L, new java.io.File(activity.downloadService.getDownloadDir(activity), "1.9.5").length());
    }

    /** The store is left while it offers its update: the offer lets go of the downloader. */
    @Test
    public void theUpdateOfferLetsGoOfTheDownloaderWhenTheStoreIsLeft() {
        pushStoreRelease();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        ui.update.UpdateDialogFragment dialog = updateDialog(controller.get());
        controller.pause().stop();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(dialog.serviceConnection));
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
