/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields, so lazily created view
 * models live as long as that owner.
 */
package com.norlerel.app.ui.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   @NotNull
   public final ViewModelStore invoke() {
      // The producer's result must be a ViewModelStoreOwner; anything else throws
      // ClassCastException.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }
}
