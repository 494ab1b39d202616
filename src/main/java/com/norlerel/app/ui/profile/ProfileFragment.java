/*
 * Runs the profile screen. It shows the stored profile image, observes the view model's image
 * state and an "imgProfile" result in the current back-stack entry's saved state, and finds views
 * through a lazily filled id cache. The view model comes from a lazy delegate scoped to this
 * fragment, and a SessionStore is resolved lazily from Koin on first read.
 */
package com.norlerel.app.ui.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.base.BaseFragment;
import app.base.ResultObserver;
import app.base.ResultObserver2;
import app.databinding.SelectableItemBindingBase;
import app.profile3.ProfileImageViewModel;
import app.support.AppSupport;

import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.utils.CircleImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.qualifier.Qualifier;

public final class ProfileFragment extends BaseFragment<SelectableItemBindingBase, ProfileImageViewModel> {
    /**
     * Id-to-view cache behind getCachedView; it is emptied by onDestroyView and by clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Uses the same provider chain as the edit screen, so both the store and the factory come from
     * this fragment.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(ProfileImageViewModel.class), (Function0) (new ViewModelStoreProvider((Function0) (new FragmentProvider((Fragment) this)))), (Function0) (new ViewModelFactoryProvider((Function0) (new FragmentProvider((Fragment) this)), (Fragment) this)));
    /**
     * SYNCHRONIZED mode makes concurrent first reads resolve the SessionStore only once. Nothing
     * is looked up until the value is read.
     */
    public final Lazy lazyService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, (Qualifier) null, (Function0) null));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs before any observer is attached, so the image from preferences is shown even if no
        // result arrives.
        this.updateProfileImage();
        // Bound to the view's lifecycle, so each view of this screen has one observer.
        this.getViewModel().imageState.observe(getViewLifecycleOwner(), new ResultObserver(this, 12));

        NavBackStackEntry backStackEntry;
        // A null back-stack entry or saved-state handle skips the result observer and leaves only
        // the image-state observer.
        backStackEntry = AppSupport.getNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle;
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.getLiveData("imgProfile").observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 14));
            }
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Nullable
    public View getCachedView(int resId) {
        // Returns the cached view if there is one; otherwise it runs findViewById on the root view
        // and caches a match. It returns null when there is no view or no match, and misses are
        // searched again on the next call.
        Map<Integer, View> cache = this.viewCache;
        View cachedView = cache.get(resId);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                cachedView = null;
            } else {
                View foundView = rootView.findViewById(resId);
                if (foundView == null) {
                    cachedView = null;
                } else {
                    cache.put(resId, foundView);
                    cachedView = foundView;
                }
            }
        }

        return cachedView;
    }


    @NotNull
    @Override
    public ProfileImageViewModel getViewModel() {
        // The first call creates the view model through the store and factory providers; later
        // calls return that same instance.
        Lazy delegate = this.viewModel$delegate;
        return (ProfileImageViewModel) delegate.getValue();
    }

    public final void updateProfileImage() {
        // A negative id skips loading. Otherwise the drawable is set on imgProfile and the host
        // MainActivity reloads its avatar.
        if (this.getViewModel().getPreferences().getImageResId() >= 0) {
            Drawable drawable = ContextCompat.getDrawable(this.requireContext(), this.getViewModel().getPreferences().getImageResId());
            ((CircleImageView) this.getCachedView(R.id.imgProfile)).setImageDrawable(drawable);
            ((MainActivity) this.requireActivity()).loadAvatar();
        }
    }
}
