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

import backend.Backend;

import com.norlerel.data.networking.BackendSetting;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's part that Robolectric leaves to a test: an online network, the device's id, the content providers of the manifest (Firebase's
 * init provider, the FileProvider), which the platform starts with the process, the binding of the
 * app's own services, and the backend stand-in on this machine with the setting that points the app
 * at it.
 */
final class Host {
    private Backend backend;

    /** Starts the backend and the manifest's providers; the app itself is already up. */
    static Host start() throws Exception {
        Host host = new Host();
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

    /** Stops Koin (Robolectric makes a new App per test), the setting and the backend. */
    void stop() {
        // frames and posts still queued run now, while this test's app is up, not in the next test's
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        DefaultContextExtKt.stopKoin();
        System.clearProperty(BackendSetting.PROPERTY);
        backend.stop();
    }
}
