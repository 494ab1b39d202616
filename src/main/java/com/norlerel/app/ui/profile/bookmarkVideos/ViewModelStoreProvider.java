/*
 * Gives the lazy view model the ViewModelStore of whatever the owner producer returns, where the
 * instance is looked up or kept.
 */
package com.norlerel.app.ui.profile.bookmarkVideos;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the produced owner.
public final class ViewModelStoreProvider extends Lambda implements Function0 {

  public final Function0 ownerProducer;

  
  @Override
  public Object invoke() {
    // The cast throws ClassCastException if the produced owner is not a ViewModelStoreOwner; a
    // Fragment is one.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
    // Throws rather than handing a null store on.
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

}
