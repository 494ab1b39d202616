package ui.update;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import xa.f_2;
import xa.g_2;

/**
 * Reads the owner's ViewModelStore when a() is called rather than at construction, so the fragment
 * only needs its store by the time the view model is first used.
 */
public final class ViewModelStoreProducer extends g_2 implements wa.a_2<ViewModelStore> {
    public final wa.a_2 ownerProducer;

    public ViewModelStoreProducer(final wa.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
    
    @Override
    public final ViewModelStore a() {
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.a()).getViewModelStore();
        f_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
