package app.di3;

import collections.EmptyItems;
import core.VoidResult;
import definition.DefinitionKind;
import definition.DependencyDefinition;
import functions.UnaryFunction;
import instance.SingleInstanceProvider;
import app.data.local.UserPreferences;
import module.DependencyModule;
import qualifier.DependencyQualifier;
import registration.SingleRegistration;
import registry.RootScope;
import runtime.ClassReferences;
import runtime.FunctionBase;
import runtime.NullChecks;
import app.data.session.SessionStore;

import com.norlerel.data.database.ToopDatabase;

/**
 * Module body for the database layer. It registers exactly three root-scoped definitions with no
 * secondary types.
 */
public final class DatabaseModuleDefinition extends FunctionBase implements UnaryFunction {
    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    public DatabaseModuleDefinition() {
        super(1);
    }

    // Declares the database and user preferences as singletons and the session store as a factory.
    @Override
    public Object invoke(Object o) {
        DependencyModule module = (DependencyModule) o;
        NullChecks.checkParameter(module, "$this$module");
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        DependencyQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind singletonKind = DefinitionKind.Singleton;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        // The database is a singleton. It is created eagerly only when the module's createdAtStart
        // flag is set.
        SingleInstanceProvider dbDef = SingleRegistration.register(new DependencyDefinition<>(rootQualifier, ClassReferences.of(ToopDatabase.class), null, databaseProvider, singletonKind, emptyItems), module);
        if (module.createdAtStart) {
            module.addEagerInstance(dbDef);
        }

        DaoProvider daoProvider = DaoProvider.INSTANCE;
        DefinitionKind factoryKind = DefinitionKind.Factory;
        // SessionStore is registered as a factory, so every lookup calls DaoProvider again. The
        // singleton database still backs each of those DAOs.
        ModuleRegistrationKt.register(new DependencyDefinition<>(rootQualifier, ClassReferences.of(SessionStore.class), null, daoProvider, factoryKind, emptyItems), module);

        LocalStoreProvider localStoreProvider = LocalStoreProvider.INSTANCE;
        // UserPreferences follows the same singleton and eager rule as the database. The
        // SessionStore factory is never added as eager.
        SingleInstanceProvider userPreferencesDef = SingleRegistration.register(new DependencyDefinition<>(rootQualifier, ClassReferences.of(UserPreferences.class), null, localStoreProvider, singletonKind, emptyItems), module);

        if (module.createdAtStart) {
            module.addEagerInstance(userPreferencesDef);
        }
        return VoidResult.INSTANCE;
    }
}
