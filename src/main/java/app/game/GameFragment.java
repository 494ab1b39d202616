/*
 * Fragment that shows GameViewModel's game rows with the game_cat_fragment layout, and reloads
 * them on resume when the session kids mode differs from the mode of the last load. Its view model
 * is created lazily by createViewModelLazy from three nested suppliers. OwnerFragmentSupplier
 * returns the fragment itself, ViewModelStoreSupplier reads that owner's ViewModelStore, and
 * ViewModelFactorySupplier picks the owner's default factory or falls back to the fragment's.
 * Because the owner is this fragment, the view model lives in this fragment's own store.
 */
package app.game;

import kotlin.Lazy;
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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GameFragment extends BaseFragment<ContainerBinding, GameViewModel> {

    /**
     * Views keyed by id; emptied both in onDestroyView and in clearViewCache, so entries tied to a
     * destroyed view are dropped.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Not resolved in the constructor; the suppliers run on the first getValue call.
     */
    public final Lazy viewModel;

    public GameFragment() {
        super();
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameViewModel.class),
                new ViewModelStoreSupplier(ownerSupplier),
                new ViewModelFactorySupplier(ownerSupplier, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_cat_fragment;
    }

    @Override
    public GameViewModel getViewModel() {
        // The first call builds the view model through the suppliers; later calls return the same
        // instance.
        return (GameViewModel) viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload when the kids mode changed since the games were last loaded.
        if (getViewModel().isKidsMode != AppSessionState.kidsMode) {
            // loadGames also copies the current session flag into isKidsMode, so the next resume
            // reloads only if the mode flips again.
            getViewModel().loadGames();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the fragment it was given; both other suppliers call it, so the store and the
     * factory come from the same owner.
     */
    private static final class OwnerFragmentSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        OwnerFragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    /**
     * The cast requires the owner to be a ViewModelStoreOwner, which a Fragment is.
     */
    private static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        private final Function0 ownerProducer;

        ViewModelStoreSupplier(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    private static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        private final Function0 ownerProducer;
        private final Fragment fragment;

        ViewModelFactorySupplier(Function0 ownerProducer, Fragment fragment) {
            super(0);
            this.ownerProducer = ownerProducer;
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Object owner = ownerProducer.invoke();
            ViewModelProvider.Factory factory = null;
            // An owner without a default factory falls through to the fragment's own factory; with
            // a Fragment as owner, the first branch applies.
            HasDefaultViewModelProviderFactory hasProvider = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            if (hasProvider != null) {
                factory = hasProvider.getDefaultViewModelProviderFactory();
            }
            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
            return factory;
        }
    }
}
