/*
 * Produces the ViewModelProvider.Factory for SettingFragment's view model lazy. It asks the owner
 * producer for the owner and uses that owner's default factory, or else the fragment's own.
 */
package com.norlerel.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SettingViewModelFactoryProducer extends
        Lambda implements Function0 {

    @NotNull
    public final Function0 $ownerProducer;
    @NotNull
    public final Fragment $this_viewModels;

    @Override
    public Object invoke() {
        Object owner = this.$ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here
        // and sends the code to the fallback. With SettingOwnerProducer the owner is the fragment
        // itself, which does implement it.
        owner = owner instanceof HasDefaultViewModelProviderFactory ? owner : null;

        // Falls back to the fragment's own factory when the owner provides none
        ViewModelProvider.Factory factory = owner != null?
                        ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }

        // Throws with this message if both sources gave null.
        Intrinsics.checkNotNullExpressionValue(factory,
                "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }

    public SettingViewModelFactoryProducer(@NotNull Function0 $ownerProducer,
                                    @NotNull Fragment $receiver) {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        this.$ownerProducer = $ownerProducer;
        this.$this_viewModels = $receiver;
    }
}
