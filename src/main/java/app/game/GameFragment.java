package app.game;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.base.BaseFragment;
import app.databinding.ContainerBinding;
import app.session.AppSessionState;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import wa.a_2;

import xa.f_2;
import xa.g_2;
import xa.q_2;

/**
 * Screen that shows the game rows. Its view model is scoped to this fragment, because the store
 * and the factory both come from the fragment itself.
 */
public final class GameFragment extends BaseFragment<ContainerBinding, GameViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final na.d_2 viewModel;

    public GameFragment() {
        super();
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        // Only wires the suppliers here. The view model is first fetched when getViewModel reads
        // viewModel.getValue().
        this.viewModel = m0_2.d(this, q_2.a(GameViewModel.class),
                new ViewModelStoreSupplier(ownerSupplier),
                new ViewModelFactorySupplier(ownerSupplier, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_cat_fragment;
    }

    @Override
    public GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload when the kids mode changed since the games were last loaded.
        if (getViewModel().isKidsMode != AppSessionState.kidsMode) {
            getViewModel().loadGames();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they must not outlive it.
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    private static final class OwnerFragmentSupplier extends g_2 implements a_2 {
        private final Fragment fragment;

        OwnerFragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object a() {
            return fragment;
        }
    }

    private static final class ViewModelStoreSupplier extends g_2 implements a_2 {
        private final a_2 ownerProducer;

        ViewModelStoreSupplier(a_2 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object a() {
            // The cast holds because the owner passed in is a Fragment, which is a
            // ViewModelStoreOwner.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.a()).getViewModelStore();
            f_2.d(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    private static final class ViewModelFactorySupplier extends g_2 implements a_2 {
        private final a_2 ownerProducer;
        private final Fragment fragment;

        ViewModelFactorySupplier(a_2 ownerProducer, Fragment fragment) {
            super(0);
            this.ownerProducer = ownerProducer;
            this.fragment = fragment;
        }

        /**
         * Prefers the owner's default factory and falls back to this fragment's own factory when
         * the owner offers none or returns null.
         */
        @Override
        public Object a() {
            Object owner = ownerProducer.a();
            ViewModelProvider.Factory factory = null;
            HasDefaultViewModelProviderFactory hasProvider = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            if (hasProvider != null) {
                factory = hasProvider.getDefaultViewModelProviderFactory();
            }
            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            f_2.d(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
            return factory;
        }
    }
}
