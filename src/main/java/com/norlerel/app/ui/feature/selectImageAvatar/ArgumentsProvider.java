/*
 * Zero-argument function that returns the wrapped fragment's arguments bundle to NavArgsLazy. It
 * throws IllegalStateException rather than returning null, so a sheet opened without arguments
 * fails the first time its args are read.
 */
package com.norlerel.app.ui.feature.selectImageAvatar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments bundle for the navigation arguments.
 */
public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
