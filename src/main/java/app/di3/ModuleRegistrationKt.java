package app.di3;

import definition.DependencyDefinition;
import instance.FactoryInstanceProvider;
import module.DependencyModule;

public final class ModuleRegistrationKt {
    /**
     * Registers through a FactoryInstanceProvider. No eager instance is ever added here.
     */
    public static void register(DependencyDefinition definition, DependencyModule module) {
        module.addInstanceFactory(new FactoryInstanceProvider<>(definition));
    }
}
