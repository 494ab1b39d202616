/*
 * Supplies the ViewModelStore that holds SettingFragment's view model, read at each invoke from
 * whatever the owner producer returns.
 */
package com.norlerel.app.ui.setting;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SettingViewModelStoreProducer extends Lambda implements Function0 {

    @NotNull
    public final Function0 $ownerProducer;

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the owner is not a ViewModelStoreOwner; a Fragment
        // is always one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
        // Throws with this message if the owner returned a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore,
                "ownerProducer().viewModelStore");

        return viewModelStore;
    }

    public SettingViewModelStoreProducer(@NotNull Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }
}
