/*
 * A zero-argument function returning its fragment, which serves as the view model owner for the
 * store and factory providers.
 */
package com.norlerel.app.ui.rate.rateDialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model owner.
public final class FragmentProvider extends Lambda implements Function0 {


    public final Fragment fragment;

    @Override
    public Object invoke()  {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment)  {
        // Arity zero matches invoke taking no arguments.
        super(0);
        this.fragment = fragment;
    }

}
