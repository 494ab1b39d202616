/*
 * Lazily resolves a ViewModel of the given class on the first read of value: it looks in the store
 * under a key built from the class's canonical name, reuses an instance of that class if one is
 * there, and otherwise asks the factory to create one and puts it in the store. The result is
 * cached, so the store and factory producers run only on reads made while nothing is cached.
 */
package androidx.lifecycle

import androidx.annotation.MainThread
import kotlin.reflect.KClass

@MainThread
class ViewModelLazy<VM : ViewModel> (
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cached: VM? = null

    @Suppress("UNCHECKED_CAST")
    override val value: VM
        @MainThread
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                val modelClass = viewModelClass.java
                // Local and anonymous classes have no canonical name, so no key can be formed; the
                // read fails after both producers have run but before the store is read.
                val canonicalName = modelClass.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
                val stored = store.get(key)
                // isInstance is false both for a missing entry and for an entry of another class
                // under this key, so either case leads to creation.
                val result: VM = if (modelClass.isInstance(stored)) {
                    (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(stored)
                    stored as VM
                } else {
                    val created = if (factory is ViewModelProvider.KeyedFactory) {
                        factory.create(key, modelClass)
                    } else {
                        factory.create(modelClass)
                    }
                    // Replaces any previous entry; the store clears the old one
                    store.put(key, created)
                    created
                }
                cached = result
                result
            } else {
                viewModel
            }
        }

    /**
     * Stays false after a read of value that threw, since cached is set only once a result exists.
     */
    override fun isInitialized(): Boolean = cached != null
}
