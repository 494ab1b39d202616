/*
 * Gives NavArgsLazy the date fragment's argument Bundle when it first needs it, and throws
 * IllegalStateException naming the fragment if there are no arguments.
 */
package com.norlerel.app.ui.feature.selectDate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectDateTimeFragment$ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment $fragment;

    public SelectDateTimeFragment$ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @NonNull
    @Override
    public final Bundle invoke() {
        // Read at call time, so it sees whatever arguments exist when navArgs is first read in
        // onViewCreated.
        Bundle arguments = this.$fragment.getArguments();
        if (arguments == null) {
            StringBuilder message = (new StringBuilder()).append("Fragment ");
            message = message.append(this.$fragment);
            throw new IllegalStateException(message.append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }
}
