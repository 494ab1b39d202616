/*
 * Zero-argument function that returns the fragment it wraps, so ViewModel store and factory
 * lookups resolve to that fragment itself.
 */
package com.norlerel.app.ui.feature.selectImageAvatar;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
