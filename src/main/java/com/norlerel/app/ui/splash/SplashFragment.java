/*
 * Splash screen fragment hosted in MainActivity. While attached it hides the activity's bottom
 * navigation bar, and on detach it shows the bar again. It supplies splash_fragment as its layout
 * and a SplashViewModel as its view model. The view model comes from a Lazy built in the
 * constructor with store and factory producers that share one SplashOwnerProducer, so it is scoped
 * to this fragment. cachedViews is emptied by clearViewCache and when the view is destroyed.
 */
package com.norlerel.app.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.binding.BindingAdapters;
import splash.SplashViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class SplashFragment extends BaseFragment {

    public final Lazy viewModel$delegate;
    public Map<Integer, View> cachedViews;

    @Override
    public BaseViewModel getViewModel() {
        return (SplashViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context,
                "context");

        super.onAttach(context);
        // requireActivity is cast to MainActivity, so hosting this fragment in any other activity
        // throws ClassCastException.
        BottomNavigationView nav = ((BottomNavigationView)
                ((MainActivity)requireActivity())
                        .findViewById(R.id.bottomNavigationView));

        // Hidden on attach, before any view of this fragment exists.
        BindingAdapters.hide(nav);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BottomNavigationView nav = ((BottomNavigationView)
                ((MainActivity)requireActivity())
                        .findViewById(R.id.bottomNavigationView));

        // Undoes the hide from onAttach, so screens shown after the splash get the bar back.
        BindingAdapters.show(nav);
    }

    @Override
    public void clearViewCache() {
        this.cachedViews.clear();
    }

    @Override
    public int getLayoutId(){
        return R.layout.splash_fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view,
                              @Nullable Bundle savedInstanceState){

        Intrinsics.checkNotNullParameter(view, "view");
        // Only the base setup runs; this fragment wires nothing itself.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }

    public SplashFragment() {
        this.cachedViews = (Map)(new LinkedHashMap());

        // One owner producer feeds both producers, so the store and the factory are taken from
        // this same fragment.
        SplashOwnerProducer ownerProducer = new SplashOwnerProducer(this);
        this.viewModel$delegate = FragmentViewModelLazyKt
                .createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                        new SplashViewModelStoreProducer(ownerProducer),
                        new SplashViewModelFactoryProducer(ownerProducer, this)
                );
    }
}
