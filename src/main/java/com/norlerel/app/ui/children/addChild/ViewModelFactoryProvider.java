/*
 * Picks the ViewModelProvider.Factory that ViewModelLazy uses to create ChildViewModel. It asks
 * the owner producer for the owner and uses that owner's default factory if it has one.
 */
package com.norlerel.app.ui.children.addChild;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelFactoryProvider extends Lambda implements Function0 {

    private final Function0 ownerProducer;
    private final Fragment fragment;

    @Override
    public Object invoke() {
        Object owner = ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory gives a null
        // factoryOwner here. With OwnerProvider the owner is the fragment itself, so either path
        // ends at the fragment's default factory.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        // Fall back to the fragment's factory when the owner gives none
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;

    }

    public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
