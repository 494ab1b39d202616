/*
 * Support screen fragment that supplies fragment_support as its layout and an ApplicationViewModel
 * as its view model. The view model comes from a Lazy built in the constructor with store and
 * factory producers that share one SupportOwnerProducer, which returns this fragment. This
 * ApplicationViewModel instance is therefore kept in the fragment's own ViewModelStore.
 */
package com.norlerel.app.ui.support;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.norlerel.R;

import appviewmodel.ApplicationViewModel;
import app.base.BaseFragment;
import app.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

@SuppressWarnings("ALL")
public final class SupportFragment extends BaseFragment {

    public final Lazy viewModel$delegate;
    public Map<Integer, View> cachedViews;

    @Override
    public BaseViewModel getViewModel() {
        // Resolving the lazy here reads the fragment's ViewModelStore, so this must run while the
        // fragment is attached.
        return (ApplicationViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        this.cachedViews.clear();
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_support;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so a recreated view does not reuse views from the old
        // one.
        cachedViews.clear();
    }

    public SupportFragment() {
        this.cachedViews = (Map)(new LinkedHashMap());
        SupportOwnerProducer ownerProducer = new SupportOwnerProducer(this);

        this.viewModel$delegate =
                FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(ApplicationViewModel.class),
                        new SupportViewModelStoreProducer(ownerProducer),
                        new SupportViewModelFactoryProducer(ownerProducer, this)
                );
    }
}
