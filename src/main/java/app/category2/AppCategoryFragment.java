/*
 * Hosts the category screen. It binds the container layout to a CategoryViewModel that it gets
 * lazily from the fragment's own ViewModelStore, so the model lives as long as that store does.
 * The view model starts loading rows when it is built. onResume asks for a new load only when the
 * kids-mode flag the model last loaded under differs from the current session flag. viewCache is
 * emptied both on demand and when the view is destroyed, so cached views do not outlive their
 * layout.
 */
package app.category2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.base.BaseFragment;
import app.databinding.ContainerBinding;
import com.norlerel.app.state.AppSessionState;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class AppCategoryFragment extends BaseFragment<ContainerBinding, CategoryViewModel> {
    /**
     * Insertion-ordered cache of views keyed by id; it is emptied in clearViewCache and
     * onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * createViewModelLazy only stores the two lambdas below; the store and factory are looked up
     * on the first getViewModel call.
     */
    public final Lazy viewModel;

    public AppCategoryFragment() {
        super();
        // The owner is this fragment, so both the store and the factory lambdas read from it.
        Function0<Fragment> ownerProducer = () -> this;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    return viewModelStore;
                },
                () -> {
                    // Prefer the owner's own factory, fall back to this fragment's default one
                    Object owner = ownerProducer.invoke();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory factory = null;
                    if (factoryOwner != null) {
                        factory = factoryOwner.getDefaultViewModelProviderFactory();
                    }
                    // Reached only if the owner gives no factory; the fragment's own default
                    // factory is used then.
                    if (factory == null) {
                        factory = getDefaultViewModelProviderFactory();
                    }
                    return factory;
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_category_fragment;
    }

    @Override
    public CategoryViewModel getViewModel() {
        return (CategoryViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // childState holds the kidsMode value of the last loadRows call, so rows are fetched again
        // only after the session switched modes; e.g. last loaded with kidsMode false, now true,
        // so it reloads and loadRows stores true.
        if (getViewModel().childState != AppSessionState.kidsMode) {
            getViewModel().loadRows();
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view hierarchy being destroyed, so they are dropped here.
        viewCache.clear();
    }
}
