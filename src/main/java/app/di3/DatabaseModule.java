package app.di3;

import app.device.CoroutineUtilsKt;
import module.DependencyModule;

public final class DatabaseModule {
    /**
     * Built once when the class loads, from the declarations in DatabaseModuleDefinition.
     */
    public static final DependencyModule databaseModule = CoroutineUtilsKt.buildWithConfig$default(false, DatabaseModuleDefinition.INSTANCE, 1);
}
