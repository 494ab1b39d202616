/*
 * Builds the ViewModelProvider.Factory for the sheet's view model on demand. It asks the owner
 * supplier for the owner and uses that owner's default factory when the owner offers one.
 * Otherwise it uses the fragment's own default factory, and the result is checked for null before
 * it is returned.
 */
package com.norlerel.app.ui.feature.favorite;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectFavoriteBottomSheet$ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;
    public final Fragment $this_viewModels;

    public SelectFavoriteBottomSheet$ViewModelFactorySupplier(Function0 $ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = $ownerProducer;
        this.$this_viewModels = fragment;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is fetched again on every call and never cached.
        Object owner = this.$ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that does not implement HasDefaultViewModelProviderFactory is handled like one
        // whose factory is null, so control falls through to the fragment fallback.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory = null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // Fall back to the fragment's own factory
        if (factory == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }

        // Throws a NullPointerException carrying this text if the fragment fallback also yields
        // null.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
