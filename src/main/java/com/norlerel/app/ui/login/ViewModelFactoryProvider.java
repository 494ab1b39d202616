/*
 * Zero-argument function that gives a lazily created ViewModel its ViewModelProvider.Factory. It
 * queries the owner producer on each call and keeps the fragment given at construction as the
 * fallback source.
 */
package com.norlerel.app.ui.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    /**
     * Uses the owner's default factory when it has one, otherwise the fragment's.
     */
    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        Object owner = this.ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner that returns a null factory counts the same as one without the interface. With
        // FragmentProvider the owner is the fragment itself, so either path ends at that
        // fragment's factory.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // If neither source yields a factory, this throws NullPointerException immediately.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
