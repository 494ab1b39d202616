/*
 * Hosts a screen built from the bookmark video layout, backed by a VideoViewModel kept in this
 * fragment's own ViewModelStore. The constructor hands one owner producer to both the store
 * provider and the factory provider, and wraps them in a lazy value, so the view model is only
 * built when getViewModel first reads it.
 */
package com.norlerel.app.ui.profile.bookmarkVideos;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.video2.VideoViewModel;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class BookmarkVideoFragment extends BaseFragment {
  public Map<Integer, View> views = new LinkedHashMap();

  
  /**
   * Built on first getValue; later reads return the cached instance.
   */
  public final Lazy viewModel;

  public BookmarkVideoFragment() {
    OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoViewModel.class), new ViewModelStoreProvider(ownerProducer), new ViewModelFactoryProvider(ownerProducer, this));
  }

  
  @Override
  public int getLayoutId() {
    return R.layout.bookmark_video_fragment;
  }

  
  @Override
  public BaseViewModel getViewModel() {
    return (VideoViewModel) viewModel.getValue();
  }
  
  @Override
  public void clearViewCache() {
    views.clear();
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The map is cleared only after the base class has run its own view teardown.
    clearViewCache();
  }

}
