/*
 * Hosts a screen built from the shoped video layout, backed by a ShopedVideoViewModel held in this
 * fragment's ViewModelStore. The constructor passes one owner producer to both the store and
 * factory providers and wraps them in a lazy value, so the view model is created on the first
 * getViewModel call and the same instance is returned after that.
 */
package com.norlerel.app.ui.profile.shopedVideos;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import shopedvideos.ShopedVideoViewModel;

public final class ShopedVideoFragment extends BaseFragment {

    public Map<Integer, View> views = new LinkedHashMap();

    public final Lazy viewModel;

    public ShopedVideoFragment() {
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // Both providers share ownerProducer, so the store and the factory resolve against the
        // same fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShopedVideoViewModel.class), new ViewModelStoreProvider(ownerProducer), new ViewModelFactoryProvider(ownerProducer, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.shoped_video_fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (ShopedVideoViewModel) viewModel.getValue();
    }

    @Override
    public void clearViewCache() {
        views.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so the map empties once the view hierarchy is gone.
        clearViewCache();
    }
}
