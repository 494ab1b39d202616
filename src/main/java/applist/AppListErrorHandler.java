/*
 * One-argument error callback for the app list load. invoke passes the caught exception and the
 * view model's resultState to ResultHelper.postError, the call AppListNoConnectionAction makes
 * with null, and returns Unit.
 */
package applist;

import app.applist.DynamicRowsViewModel;
import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error action of the app list load: the exception goes into resultState.
 */
public final class AppListErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final DynamicRowsViewModel viewModel;

    @Override
    public Unit invoke(Exception e) {
        ResultHelper.postError(e, this.viewModel.resultState);
        return Unit.INSTANCE;
    }

    public AppListErrorHandler(DynamicRowsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
