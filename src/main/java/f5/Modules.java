package f5;

import app.di.AppModule;
import app.di3.DataModule;
import app.di3.DatabaseModule;
import app.di3.NetworkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.koin.core.module.Module;

/**
 * Every Koin module of the app, in the three lists App loads one after the other at start.
 */
public final class Modules {
    /** Network clients, Retrofit instances, APIs and the database with its dao and preferences. */
    public static final List<Module> baseModules = Arrays.asList(NetworkModule.module, DatabaseModule.databaseModule);

    /** Repositories (DataModule) and the use cases built on them (AppModule). */
    public static final List<Module> featureModules = Arrays.asList(DataModule.module, AppModule.appModule);

    /** The notification helper. */
    public static final List<Module> extraModules = Collections.singletonList(app.notification.NotificationModuleKt.notificationModule);

    private Modules() {
    }
}
