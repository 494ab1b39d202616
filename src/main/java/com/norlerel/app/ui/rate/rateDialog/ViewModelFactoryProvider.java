/*
 * Called by the lazy view model to get the factory that creates RateDialogViewModel. It asks the
 * owner producer for its owner, keeps it only if it implements HasDefaultViewModelProviderFactory,
 * and takes that owner's default factory. When this gives null, either because the owner does not
 * qualify or because it returns null, the stored fragment's default factory is used, and a null
 * there fails the not-null check.
 */
package com.norlerel.app.ui.rate.rateDialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Uses the owner's default factory, falling back to the fragment's.
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factoryProducer = null;
        Object owner = ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // The two branches give the same result as a safe cast: the owner itself, or null.
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        if(factoryOwner != null) {
            factoryProducer = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factoryProducer = null;
        }

        // Covers both null cases from above with a single fallback.
        if(factoryProducer == null) {
            factoryProducer = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws, naming the expression, instead of returning a null factory.
        Intrinsics.checkNotNullExpressionValue(factoryProducer, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factoryProducer;
    }

    public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

}
