package app.di3;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class SingleRegistrar {
    /**
     * Registers through a SingleInstanceFactory and returns it. Adding it as an eager instance is
     * left to the caller, which does so when the module's createdAtStart flag is set.
     */
    public static SingleInstanceFactory register(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
