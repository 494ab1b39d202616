/*
 * Registers a definition as a factory, so Koin creates a new instance on every lookup and indexes
 * it under its primary type.
 */
package app.di3;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class ModuleRegistrationKt {
    public static void register(BeanDefinition definition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
    }
}
