/*
 * A bottom sheet that gives a lazily created SelectFavoriteViewModel its navigation arguments and
 * the parent fragment manager when it attaches, then observes three of the view model's results
 * once its view exists. The view model is created on the first getViewModel call, through the
 * store and factory suppliers. The arguments are parsed on the first navArgs read. Views looked up
 * by id are cached in a map that is emptied when the view is destroyed.
 */
package com.norlerel.app.ui.feature.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.norlerel.R;
import app.base.BaseBottomSheetFragment;
import app.base.ResultObserver;
import app.databinding.TabsBaseBinding;
import favorite.FavoriteObserver;
import favorite.SelectFavoriteBottomSheetArgs;
import favorite.SelectFavoriteViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SelectFavoriteBottomSheet extends BaseBottomSheetFragment<TabsBaseBinding, SelectFavoriteViewModel> {

    /** Companion constant that the sheet's observers read; always 0. */
    public static final int initialValue = 0;

    /**
     * Keyed by view id; the entries belong to the current view only and are dropped in
     * onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Parsing waits until getValue, so the fragment's arguments only have to be present by
     * onAttach.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SelectFavoriteBottomSheetArgs.class),
            new SelectFavoriteBottomSheet$ArgumentsSupplier(this));

    public final Lazy viewModel;

    public SelectFavoriteBottomSheet() {
        // The store and the factory are both taken from the same owner supplier
        SelectFavoriteBottomSheet$OwnerSupplier ownerSupplier = new SelectFavoriteBottomSheet$OwnerSupplier(this);
        viewModel =
                FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectFavoriteViewModel.class),
                        new SelectFavoriteBottomSheet$ViewModelStoreSupplier(ownerSupplier),
                        new SelectFavoriteBottomSheet$ViewModelFactorySupplier(ownerSupplier, this));
    }

    @Override
    public void onAttach(@NonNull Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Reading the view model here creates it before any view exists, and onAttach runs before
        // onViewCreated, so args and fragment are set before the observers are registered.
        SelectFavoriteViewModel favoriteViewModel = this.getViewModel();
        SelectFavoriteBottomSheetArgs args = (SelectFavoriteBottomSheetArgs) this.navArgs.getValue();

        favoriteViewModel.args = args;
        this.getViewModel().fragment = this.getParentFragmentManager();
    }

    @Override
    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_favorite_bottom_sheet;
    }

    /**
     * Returns the cached view for id, or else searches the root view and caches the match. With no
     * root view or no match it returns null, and misses are not cached, so a later call searches
     * again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Same as _$_findCachedViewById, under the name the children observer calls.
     */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    @Override
    public SelectFavoriteViewModel getViewModel() {
        return (SelectFavoriteViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each observer is tied to the view's lifecycle rather than the fragment's, which outlives
        // the view.
        this.getViewModel().childrenResult.observe(this.getViewLifecycleOwner(), new FavoriteObserver(this, 0));
        this.getViewModel().selectResult.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 8));
        this.getViewModel().toggleResult.observe(this.getViewLifecycleOwner(), new FavoriteObserver(this, 1));
    }

}
