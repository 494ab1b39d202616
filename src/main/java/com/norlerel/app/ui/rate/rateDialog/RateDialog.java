/*
 * Bottom sheet bound to the rate dialog layout that reads a package name and a comment type from
 * its navigation arguments. It passes them to a fragment-scoped RateDialogViewModel as the default
 * text and the default subject. The arguments and the view model are both lazy: the arguments are
 * read from the bundle through ArgumentsProvider, and the view model is built through the owner,
 * store and factory providers. The defaults are set in onAttach, before any view exists, and
 * onViewCreated then observes the view model's message event on the view lifecycle.
 */
package com.norlerel.app.ui.rate.rateDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.base.ResultObserver2;
import app.databinding.CommentInputBinding;
import app.ratedialog.RateDialogArgs;
import app.ratedialog.RateDialogViewModel;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RateDialog extends app.base.BaseBottomSheetFragment<CommentInputBinding, RateDialogViewModel> {

    public Map<Integer, View> views = new LinkedHashMap();

    public final NavArgsLazy navArgs;

    public final Lazy viewModel;

    /**
     * Holds zero, assigned once in the static block.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public RateDialog() {
        // No arguments are read here; NavArgsLazy calls ArgumentsProvider only on its first
        // getValue, which happens in onAttach.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RateDialogArgs.class), new ArgumentsProvider(this));
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RateDialogViewModel.class), new ViewModelStoreProvider(fragmentProvider), new ViewModelFactoryProvider(fragmentProvider, this));
    }

    
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // This first read builds the lazy view model, and because attach precedes view creation,
        // both defaults are set before onViewCreated subscribes.
        RateDialogViewModel viewModel = getViewModel();
        // Reading navArgs throws if the fragment was given no arguments bundle.
        String packageName = ((RateDialogArgs) navArgs.getValue()).getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "navArg.packageName");
        // Throws before any setter runs if the view model is null.
        Objects.requireNonNull(viewModel);
        viewModel.setDefaultText(packageName);
        RateDialogViewModel viewModel2 = getViewModel();
        String commentType = ((RateDialogArgs) navArgs.getValue()).getCommentType();
        Intrinsics.checkNotNullExpressionValue(commentType, "navArg.commentType");
        Objects.requireNonNull(viewModel2);
        viewModel2.setDefaultSubject(commentType);
    }

    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle owner ties the subscription to the view's lifetime rather than
        // the fragment's.
        getViewModel().messageEvent.observe(getViewLifecycleOwner(), new ResultObserver2(this, 16));
    }

    
    @Override
    public int getLayoutId() {
        return R.layout.rate_dialog;
    }

    
    @Override
    public RateDialogViewModel getViewModel() {
        return (RateDialogViewModel) viewModel.getValue();
    }

    
    @Override
    public void clearViewCache() {
        views.clear();
    }

    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so the map empties along with the view.
        clearViewCache();
    }
}
