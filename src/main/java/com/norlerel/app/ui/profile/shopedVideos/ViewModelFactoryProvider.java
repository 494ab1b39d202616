/*
 * Called by the lazy view model for the factory that creates the instance. It asks the owner
 * producer for its owner and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns one; otherwise it takes the stored fragment's
 * default factory. If both give null, the not-null check throws.
 */
package com.norlerel.app.ui.profile.shopedVideos;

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
        Object owner = this.ownerProducer .invoke();
        // An owner that does not implement the interface maps to null, routing to the fragment
        // fallback below.
        HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = (factoryOwner != null) ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws, naming the expression, instead of returning a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;

    }

    public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer  = ownerProducer;
        this.fragment = fragment;
    }

}
