/*
 * A zero-argument Kotlin lambda that HomeViewModel passes as the second argument to
 * executeUseCaseWithConnectionCheck; invoking it posts a null error into the view model's
 * resultState.
 */
package app.home2;

import app.detail.ResultHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {

    public final HomeViewModel viewModel;

    public ReloadAction(HomeViewModel homeViewModel) {
        super(0);
        viewModel = homeViewModel;
    }

    @Override
    public Object invoke() {
        ResultHelper.postError(null, viewModel.resultState);
        return Unit.INSTANCE;
    }
}
