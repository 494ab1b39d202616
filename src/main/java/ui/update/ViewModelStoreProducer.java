/*
 * Supplies the ViewModelStore of whatever owner the wrapped producer returns, so view models live
 * in that owner's store.
 */
package ui.update;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public ViewModelStoreProducer(final Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
    
    @Override
    public final ViewModelStore invoke() {
        // The owner must implement ViewModelStoreOwner; anything else fails the cast with
        // ClassCastException.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
