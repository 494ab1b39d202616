/*
 * Supplies this fragment's argument bundle to NavArgsLazy, which calls it the first time
 * getNavArgs() is used.
 */
package com.norlerel.app.ui.children.addChild;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavArgsProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // If the fragment has no arguments, IllegalStateException is thrown on the first read of
        // the arguments, which for this fragment happens in onAttach.
        throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
    }

    public NavArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
