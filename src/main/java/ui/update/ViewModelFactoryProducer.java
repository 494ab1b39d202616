package ui.update;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import xa.f_2;
import xa.g_2;

/**
 * Chooses the owner's default view model factory, falling back to the fragment's default factory
 * when the owner offers none.
 */
public final class ViewModelFactoryProducer extends g_2 implements wa.a_2<ViewModelProvider.Factory> {
    public final wa.a_2 ownerProducer;
    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory a() {
        // The owner is fetched on each call. With FragmentOwnerProducer it is the same fragment,
        // so both paths yield that fragment's factory.
        final Object owner = this.ownerProducer.a();
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        HasDefaultViewModelProviderFactory value;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            value = (HasDefaultViewModelProviderFactory)owner;
        } else {
            value = null;
        }
        if (value != null) {
            defaultViewModelProviderFactory = value.getDefaultViewModelProviderFactory();
        }
        // The fallback also covers an owner that implements the interface but returns null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        f_2.d(defaultViewModelProviderFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
    
    public ViewModelFactoryProducer(final wa.a_2 ownerProducer, final Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
