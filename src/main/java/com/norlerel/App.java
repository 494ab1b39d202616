package com.norlerel;

import android.app.Application;

import androidx.appcompat.widget.i1_2;

import bc.AndroidContextModule;

import app.device.CoroutineUtilsKt;

import app.di2.EagerCallback;
import app.di2.EagerInitializer;

import f.Registry;

import app.binding.BindingAdapters;

import f5.Modules;

import fc.KoinStartup;

import i1.BaseApplication;

import i4.ClientConfig;
import i4.ClientInit;

import jc.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.List;

import r.Cache;

import oa.CollectionUtils;

public final class App extends BaseApplication {
    public static final App INSTANCE = null;
    public static Application application;

    static {
        Cache<WeakReference<Registry>> registry = Registry.instances;
        i1_2.c = true;
    }

    /**
     * Throws if called before onCreate has stored the instance, for example from code that runs
     * ahead of Application.onCreate.
     */
    public static final Application getApplication() {
        Application app = application;
        if (app != null) return app;
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before Koin starts, so anything resolved during startup can already reach
        // getApplication.
        application = this;
        KoinStartup.startKoin(new KoinSetup(this));

        ClientInit.install(getApplicationContext(), ClientConfig.builder()
                .setEnabled(true)
                .build());
        ClientInit.install(getApplicationContext(), ClientConfig.builder()
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build());
    }

    private static final class KoinSetup extends Lambda implements Function1 {
        private final App app;

        KoinSetup(App app) {
            super(1);
            this.app = app;
        }

        @Override
        public Unit invoke(Object options) {
            // The receiver arrives untyped through Function1 and is cast to the startKoin scope.
            EagerInitializer _this = (EagerInitializer) options;
            Intrinsics.checkNotNullParameter(_this, "$this$startKoin");
            final App androidContext = this.app;
            Intrinsics.checkNotNullParameter(androidContext, "androidContext");
            if (_this.container.logger.isAt(Level.INFO)) {
                _this.container.logger.info("[init] declare Android Context");
            }
            AndroidContextModule module = new AndroidContextModule(androidContext);
            // The Android context module is loaded on its own, ahead of the app module list.
            _this.container.loadModules(BindingAdapters.singletonList2(CoroutineUtilsKt.buildWithConfig(false, module, 1)), true);
            // List order is base, then feature, then extra modules.
            List list = CollectionUtils.plus(Modules.baseModules, Modules.featureModules);

            list = CollectionUtils.plus(list, Modules.extraModules);
            if (_this.container.logger.isAt(Level.INFO)) {
                // The definition count is read only after the timed callback returns.
                double duration = ((Number) CoroutineUtilsKt.measureTimedValue(new EagerCallback(_this, list)).duration).doubleValue();
                int size = _this.container.registry.definitions.size();
                _this.container.logger.info("loaded " + size + " definitions - " + duration + " ms");
            } else {
                // Without INFO logging the list loads untimed, passing eagerEnabled through.
                _this.container.loadModules(list, _this.eagerEnabled);
            }

            return Unit.INSTANCE;
        }
    }
}
