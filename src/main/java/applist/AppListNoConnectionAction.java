package applist;

import app.applist.DynamicRowsViewModel;
import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-connection action of the app list load: resultState gets an ExceptionResult without an
 * exception.
 */
public final class AppListNoConnectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final DynamicRowsViewModel viewModel;

    @Override
    public Unit invoke() {
        ResultHelper.postError(null, this.viewModel.resultState);
        return Unit.INSTANCE;
    }

    public AppListNoConnectionAction(DynamicRowsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
