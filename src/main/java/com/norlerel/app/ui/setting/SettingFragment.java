/*
 * Settings screen built on BaseFragment. It supplies fragment_setting as its layout and a
 * SettingViewModel as its view model. The view model comes from a Lazy made in the constructor by
 * createViewModelLazy, whose store and factory producers share one SettingOwnerProducer that
 * returns this fragment. The view model therefore lives in the fragment's own ViewModelStore. Once
 * the view exists, the view model's loading data is observed with a ResultObserver2 bound to this
 * fragment, and cachedViews is emptied by clearViewCache and when the view is destroyed.
 */
package com.norlerel.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.norlerel.R;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.ResultObserver2;
import app.ui.setting.SettingViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class SettingFragment extends BaseFragment {

    /**
     * Resolved on the first getValue(). That call reads the fragment's ViewModelStore, which
     * AndroidX provides only once the fragment is attached.
     */
    public final Lazy viewModel$delegate;
    public Map<Integer, View> cachedViews;

    @Override
    public BaseViewModel getViewModel() {
        // The cast makes the lazy's result a SettingViewModel, which callers see as a
        // BaseViewModel.
        return (SettingViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        this.cachedViews.clear();
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_setting;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The loading observer is registered in onViewCreated against the view lifecycle owner, so it
        // is removed when this view is destroyed.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((SettingViewModel)this.viewModel$delegate.getValue()).loading.observe(getViewLifecycleOwner(),
                new ResultObserver2(this,  17));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the base teardown runs first, and the next view starts with an
        // empty cache.
        cachedViews.clear();
    }

    /** The stores the clear-history confirm empties: the last token-refresh error, and searches (none kept). */
    public final app.ui.setting.HistoryStore historyErrorExceptionViewModel = new app.ui.setting.HistoryStore("exception");
    /**
     * These three stores are created with each fragment instance, ahead of the constructor body,
     * each with a different argument or none.
     */
    public final app.ui.setting.HistoryStore errorExceptionViewModel = new app.ui.setting.HistoryStore("stack");
    public final app.ui.setting.HistoryStore searchHistoryViewModel = new app.ui.setting.HistoryStore();

    public SettingFragment() {
        this.cachedViews = (Map)(new LinkedHashMap());
        // One owner producer feeds both producers, so the store and the factory come from the same
        // owner.
        SettingOwnerProducer ownerProducer = new SettingOwnerProducer(this);
        this.viewModel$delegate =
                FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(SettingViewModel.class),
                        new SettingViewModelStoreProducer(ownerProducer),
                        new SettingViewModelFactoryProducer(ownerProducer, this)
                );
    }
}
