/*
 * A one-argument Kotlin lambda that HomeViewModel passes as the third argument to
 * executeUseCaseWithConnectionCheck; it posts its argument as an error into the view model's
 * resultState.
 */
package app.home2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {

    public final HomeViewModel viewModel;

    public ErrorHandler(HomeViewModel homeViewModel) {
        super(1);
        viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an Exception throws ClassCastException here.
        Exception exc = (Exception) obj;
        app.detail.ResultHelper.postError(exc, viewModel.resultState);
        return Unit.INSTANCE;
    }
}
