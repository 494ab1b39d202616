/*
 * Holds the Koin module built from DatabaseModuleDefinition, with eager creation at start turned
 * off.
 */
package app.di3;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DatabaseModule {
    public static final Module databaseModule = ModuleDSLKt.module(false, DatabaseModuleDefinition.INSTANCE);
}
