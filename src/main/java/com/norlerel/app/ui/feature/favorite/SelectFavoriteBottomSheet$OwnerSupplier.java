/*
 * Returns the fragment it was built with, so the view-model store and factory suppliers both
 * resolve that fragment as the owner of the sheet's view model.
 */
package com.norlerel.app.ui.feature.favorite;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectFavoriteBottomSheet$OwnerSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @NonNull
    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }

    public SelectFavoriteBottomSheet$OwnerSupplier(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }
}
