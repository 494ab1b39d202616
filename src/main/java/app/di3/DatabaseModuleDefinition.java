/*
 * Fills a Koin module with three root-scope definitions: the Room database from DatabaseProvider,
 * a SessionStore obtained through DaoProvider, and UserPreferences from LocalStoreProvider. Each
 * definition is keyed by its class alone, with no qualifier. The two singletons are flagged for
 * eager creation only when the module asks for it.
 */
package app.di3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.SingleInstanceFactory;
import app.data.local.UserPreferences;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.data.session.SessionStore;

import com.norlerel.data.database.ToopDatabase;

public final class DatabaseModuleDefinition extends Lambda implements Function1 {
    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    public DatabaseModuleDefinition() {
        super(1);
    }

    // Declares the database and user preferences as singletons and the session store as a factory.
    @Override
    public Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        // Everything goes under the root scope qualifier, so these types resolve from the global
        // scope rather than a custom one.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;
        // One empty secondary-type list is shared by all three definitions, so each is bound only
        // to its own class.
        List emptyItems = CollectionsKt.emptyList();
        SingleInstanceFactory dbDef = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ToopDatabase.class), null, databaseProvider, singletonKind, emptyItems), module);
        // DatabaseModule builds this module with false, so this branch and the one below are
        // skipped there.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(dbDef);
        }

        DaoProvider daoProvider = DaoProvider.INSTANCE;
        Kind factoryKind = Kind.Factory;
        // Factory kind means Koin caches nothing, and every SessionStore lookup runs DaoProvider
        // again.
        ModuleRegistrationKt.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionStore.class), null, daoProvider, factoryKind, emptyItems), module);

        LocalStoreProvider localStoreProvider = LocalStoreProvider.INSTANCE;
        SingleInstanceFactory userPreferencesDef = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserPreferences.class), null, localStoreProvider, singletonKind, emptyItems), module);

        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(userPreferencesDef);
        }
        // Unit is the required return value of the module DSL's Function1 block.
        return Unit.INSTANCE;
    }
}
