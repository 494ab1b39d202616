/*
 * Always returns the one fragment it was built with, so the store and factory providers both use
 * the same owner.
 */
package com.norlerel.app.ui.category.categoryList;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OwnerProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
