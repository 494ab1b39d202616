/*
 * Chooses the view model factory. It uses the default factory of the produced owner when that
 * owner offers one, and otherwise the fragment's own default factory.
 */
package ui.update;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        final Object owner = this.ownerProducer.invoke();
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        HasDefaultViewModelProviderFactory value;
        // An owner that does not implement HasDefaultViewModelProviderFactory falls straight
        // through to the fragment's factory.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            value = (HasDefaultViewModelProviderFactory)owner;
        } else {
            value = null;
        }
        if (value != null) {
            defaultViewModelProviderFactory = value.getDefaultViewModelProviderFactory();
        }
        // In the update dialog the owner is the same fragment, so both branches give that
        // fragment's factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws instead of returning null if the fragment gave no factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
    
    public ViewModelFactoryProducer(final Function0 ownerProducer, final Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
