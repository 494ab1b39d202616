/*
 * Drives the edit-profile screen inside MainActivity. It hides the host's bottom navigation while
 * the screen is started and shows it again when the view is destroyed. It also observes view-model
 * state and navigation results, and shows the stored profile image. onAttach must run before
 * onStart, which reads the host activity saved there, and onStart must run before onDestroyView,
 * which reads the navigation view found in onStart. Views come from a lazily filled id cache, and
 * the view model comes from a lazy delegate built from this package's provider classes.
 */
package com.norlerel.app.ui.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.base.BaseFragment;
import app.binding.BindingAdapters;
import app.children.MultiActionClickListener;
import app.databinding.ItemBaseBinding2;
import app.profile3.EditProfileImageObserver;
import app.profile3.EditProfileObserver;
import app.profile3.EditProfileViewModel;
import app.support.AppSupport;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlerel.R;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.utils.CircleImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditProfileFragment extends BaseFragment<ItemBaseBinding2, EditProfileViewModel> {
    /** Companion constant that the save-button listener reads; always 0. */
    public static final int initialCode = 0;

    /**
     * Backs getCachedView. It is cleared in onDestroyView so that views of a destroyed layout are
     * not handed out for the next one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public BottomNavigationView bottomNav;
    public MainActivity hostActivity;
    /**
     * The view model is created on the first getViewModel call. Its store and factory both come
     * from this fragment via FragmentProvider, so the view model is scoped to this fragment.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), (Function0) (new ViewModelStoreProvider((Function0) (new FragmentProvider((Fragment) this)))), (Function0) (new ViewModelFactoryProvider((Function0) (new FragmentProvider((Fragment) this)), (Fragment) this)));

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The fragment must be hosted by MainActivity; any other context throws
        // ClassCastException.
        hostActivity = (MainActivity) context;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Throws if onStart never ran to set the field.
        BottomNavigationView bottomNav = this.bottomNav;
        if (bottomNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNav");
            throw null;
        }
        // Restores the bottom navigation that onStart hid.
        BindingAdapters.show(bottomNav);

        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void onStart() {
        super.onStart();

        AppCompatActivity hostActivity = this.hostActivity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thisActivity");
            throw null;
        }
        View bottomNavigationView = hostActivity.findViewById(R.id.bottomNavigationView);
        // The host layout must contain bottomNavigationView; a null lookup throws here.
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "thisActivity.findViewByI….id.bottomNavigationView)");
        bottomNav = (BottomNavigationView) bottomNavigationView;
        BindingAdapters.hide(bottomNav);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Results stored under "time" and "imgProfile" in the current back-stack entry's saved
        // state are observed with the view's lifecycle, so they stop arriving once the view is
        // destroyed. A null entry or handle skips that observer.
        NavBackStackEntry backStackEntry = AppSupport.getNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle;
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.getLiveData("time").observe(this.getViewLifecycleOwner(), new EditProfileImageObserver(this, 0));
            }
        }

        EditProfileViewModel viewModel = getViewModel();

        LiveData state = viewModel.updateState;
        state.observe(this.getViewLifecycleOwner(), new EditProfileObserver(this, 0));
        // Shows the image from preferences before any result arrives.
        updateProfileImage();
        // The phone field is shown but cannot be edited on this screen.
        this.getCachedView(R.id.txtInputPhoneNumber).setEnabled(false);
        getCachedView(R.id.btnSaveInfo).setOnClickListener(new MultiActionClickListener(this, 16));
        backStackEntry = AppSupport.getNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.getLiveData("imgProfile").observe(this.getViewLifecycleOwner(), new EditProfileObserver(this, 1));
            }
        }
        viewModel = getViewModel();
        state = viewModel.profileState;
        state.observe(this.getViewLifecycleOwner(), new EditProfileImageObserver(this, 1));
    }

    @Nullable
    public View getCachedView(int resId) {
        // Returns the cached view for resId, or else searches the root view and caches a match. It
        // returns null when there is no view (before onCreateView or after onDestroyView) or when
        // the id is absent, and such misses are not cached. For example, the first call for
        // btnSaveInfo runs findViewById and stores the result, and the second call returns the map
        // entry.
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
    public EditProfileViewModel getViewModel() {
        // getValue creates the view model on first use and returns that same instance afterwards.
        Lazy delegate = viewModel$delegate;
        return (EditProfileViewModel) delegate.getValue();
    }

    public final void updateProfileImage() {
        // Only a non-negative stored resource id is loaded. For a negative id, both the image and
        // the host's avatar are left as they are.
        if (this.getViewModel().getPreferences().getImageResId() >= 0) {
            Drawable drawable = ContextCompat.getDrawable(this.requireContext(), this.getViewModel().getPreferences().getImageResId());
            ((CircleImageView) this.getCachedView(R.id.imgProfile)).setImageDrawable(drawable);
            ((MainActivity) this.requireActivity()).loadAvatar();
        }
    }
}
