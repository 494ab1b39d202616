/*
 * Sets up the app process. onCreate stores the Application in a static field, starts Koin with the
 * Android context and three module lists, then initializes PRDownloader with its database enabled.
 * getApplication only succeeds after onCreate has run.
 */
package com.norlerel;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.KoinApplication;

import org.koin.core.context.DefaultContextExtKt;



import f5.Modules;



import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;


import kotlin.collections.CollectionsKt;

public final class App extends Application {
    public static final App INSTANCE = null;
    /**
     * Assigned in onCreate; read through getApplication.
     */
    public static Application application;

    static {
        // Runs once when the class loads, so it takes effect before onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Before onCreate assigns the field, this throws UninitializedPropertyAccessException instead
     * of returning null.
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
        application = this;
        // Koin calls KoinSetup.invoke with the KoinApplication it is building.
        DefaultContextExtKt.startKoin(new KoinSetup(this));

        PRDownloader.initialize(getApplicationContext(), PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build());
        PRDownloader.initialize(getApplicationContext(), PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build());
    }

    /**
     * Kotlin-style lambda of arity one that receives the KoinApplication and returns Unit.
     */
    private static final class KoinSetup extends Lambda implements Function1 {
        private final App app;

        KoinSetup(App app) {
            super(1);
            this.app = app;
        }

        @Override
        public Unit invoke(Object options) {
            KoinApplication _this = (KoinApplication) options;
            Intrinsics.checkNotNullParameter(_this, "$this$startKoin");
            final App androidContext = this.app;
            Intrinsics.checkNotNullParameter(androidContext, "androidContext");
            KoinExtKt.androidContext(_this, androidContext);
            // The lists are joined in the order base, feature, extra.
            List list = CollectionsKt.plus(Modules.baseModules, Modules.featureModules);

            list = CollectionsKt.plus(list, Modules.extraModules);
            // Loaded (and timed at INFO logging) by KoinApplication.modules.
            _this.modules(list);

            return Unit.INSTANCE;
        }
    }
}
