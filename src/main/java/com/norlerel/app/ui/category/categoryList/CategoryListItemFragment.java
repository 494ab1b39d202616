/*
 * Shows a category's item list and starts loading its contents as soon as the fragment is
 * attached. The navigation arguments and the CategoryListViewModel are both lazy and are first
 * resolved in onAttach. The ViewModel is built from a store and a factory that both come from an
 * OwnerProvider, which returns this fragment, so the ViewModel lives in the fragment's own store.
 */
package com.norlerel.app.ui.category.categoryList;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import category.CategoryErrorAction;
import category.CategoryListArgs;
import app.category.CategoryListViewModel;
import category.CategoryLoadAction;
import category.CategoryNoConnectionAction;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CategoryListItemFragment extends BaseFragment {

    public final NavArgsLazy navArgs;
    /**
     * Resolved on first getValue() and kept afterwards, so each call to getViewModel returns the
     * same CategoryListViewModel.
     */
    public final Lazy viewModel;

    /**
     * Maps view ids to views and is emptied whenever the view is destroyed.
     */
    public Map<Integer, View> views;

    public CategoryListItemFragment() {

        super();
        views = new LinkedHashMap<>();
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategoryListArgs.class), new NavArgsProvider(this));
        final OwnerProvider ownerProducer = new OwnerProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryListViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new ViewModelFactoryProvider(ownerProducer, this));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        views.clear();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The ViewModel and the arguments are first read here, so the argument bundle must be set
        // before attach, or NavArgsProvider throws.
        CategoryListViewModel viewModel = (CategoryListViewModel) this.viewModel.getValue();
        CategoryListArgs args = (CategoryListArgs) navArgs.getValue();
        // The load action, the no-connection action and the error action are each given the same
        // ViewModel, with the category id taken from the arguments.
        viewModel.executeUseCaseWithConnectionCheck(
                new CategoryLoadAction(viewModel, args.getCatId(), null),
                new CategoryNoConnectionAction(viewModel),
                new CategoryErrorAction(viewModel));

        viewModel.persianTitle.setValue(args.getTitle());

    }

    @Override
    public int getLayoutId() {
        return R.layout.category_list_item_fragment;

    }

    @Override
    public BaseViewModel getViewModel() {
        return (CategoryListViewModel) viewModel.getValue();
    }


    @Override
    public void clearViewCache()  {
        views.clear();
    }
}
