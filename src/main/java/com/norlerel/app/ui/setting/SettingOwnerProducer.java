/*
 * Zero-argument function handed to the Setting view model producers; each invoke() returns the
 * fragment given at construction, making it the owner of the view model store and factory.
 */
package com.norlerel.app.ui.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SettingOwnerProducer extends Lambda implements Function0 {

    @NotNull
    public final Fragment $this_viewModels;

    @Override
    public Object invoke() { return this.$this_viewModels; }

    public SettingOwnerProducer(@NotNull Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }
}
