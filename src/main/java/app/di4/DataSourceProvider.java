/*
 * Supplies the app's storage, network and settings sources as process-wide singletons kept in
 * static holder fields. Each provide method checks its own holder. On the first call, it creates
 * the shared Backend if BackendHolder is still empty, then wraps that Backend in a new source.
 * Later calls return the stored instance, so all three sources wrap the same Backend whichever
 * method runs first.
 */
package app.di4;

import core.Backend;

import app.device.ServiceHolder;
import device.StorageHolder;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkHolder;

import provider.SourceComponent;

import remote.NetworkSource;

import source.BackendHolder;
import source.SettingsStore;
import source.StorageSource;

// Each source is created lazily once and shares the single backend instance.
public final class DataSourceProvider implements SourceComponent {
    @Override
    public StorageSource provideStorage() {
        // A null holder means the source is not yet built; only in that case is one constructed.
        if (StorageHolder.instance == null) {
            if (BackendHolder.instance == null) {
                // The same Backend construction appears in all three methods, so whichever
                // provider runs first creates it and the others reuse it.
                BackendHolder.instance = new Backend(8);
            }
            Backend backend = BackendHolder.instance;
            // This cannot be null right after the assignment above. The Kotlin helper would throw
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            if (backend == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            StorageHolder.instance = new StorageSource(backend);
        }
        // The value is re-read from the holder rather than taken from the local object, so an
        // instance set elsewhere is returned too.
        StorageSource storage = StorageHolder.instance;
        if (storage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return storage;
    }

    @Override
    public NetworkSource provideNetwork() {
        if (NetworkHolder.instance == null) {
            if (BackendHolder.instance == null) {
                BackendHolder.instance = new Backend(8);
            }
            Backend backend = BackendHolder.instance;
            if (backend == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            NetworkHolder.instance = new NetworkSource(backend);
        }
        NetworkSource network = NetworkHolder.instance;
        if (network == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return network;
    }

    @Override
    public SettingsStore provideSettings() {
        // Settings are stored in ServiceHolder, a holder in a different package from the other two
        // holders.
        if (ServiceHolder.instance == null) {
            if (BackendHolder.instance == null) {
                BackendHolder.instance = new Backend(8);
            }
            Backend backend = BackendHolder.instance;
            if (backend == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            ServiceHolder.instance = new SettingsStore(backend);
        }
        SettingsStore settings = ServiceHolder.instance;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return settings;
    }
}
