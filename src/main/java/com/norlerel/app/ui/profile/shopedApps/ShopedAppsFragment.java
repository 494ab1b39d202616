/*
 * Hosts a screen built from the shoped apps layout, backed by a ShopedAppsViewModel held in this
 * fragment's ViewModelStore. One owner producer feeds both the store and factory providers, and
 * the result is a lazy value, so the view model is created on the first getViewModel call and
 * reused after that.
 */
package com.norlerel.app.ui.profile.shopedApps;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import shopedapps.ShopedAppsViewModel;

public final class ShopedAppsFragment extends BaseFragment {
  public Map<Integer, View> views = new LinkedHashMap();
  public final Lazy viewModel;

  public ShopedAppsFragment() {
    OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
    // Sharing ownerProducer keeps the store and the factory tied to the same fragment.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShopedAppsViewModel.class), new ViewModelStoreProvider(ownerProducer), new ViewModelFactoryProvider(ownerProducer, this));
  }

  @Override
  public int getLayoutId() {
    return R.layout.shoped_apps_fragment;
  }

  @Override
  public BaseViewModel getViewModel() {
    return (ShopedAppsViewModel) viewModel.getValue();
  }

  @Override
  public void clearViewCache() {
    views.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing follows the base teardown so the map empties once the view is gone.
    clearViewCache();
  }
}
