/*
 * Supplies the ViewModelStore that keeps the sheet's view model, taken from whatever owner the
 * given supplier returns when it is called.
 */
package com.norlerel.app.ui.feature.favorite;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectFavoriteBottomSheet$ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public SelectFavoriteBottomSheet$ViewModelStoreSupplier(Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @NonNull
    @Override
    public final ViewModelStore invoke() {
        // The owner must be a ViewModelStoreOwner or the cast throws ClassCastException; a null
        // store fails the check that follows.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
