/*
 * No-argument callback that calls ResultHelper.postError with a null exception on the view model's
 * resultState. DownloadErrorLambda takes the same route with a real exception.
 */
package app.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.detail.ResultHelper;

public final class ResultsRefreshLambda extends Lambda implements Function0 {
    public final SearchViewModel viewModel;

    public ResultsRefreshLambda(SearchViewModel searchViewModel) {
        super(0);
        this.viewModel = searchViewModel;
    }

    @Override
    public Object invoke() {
        ResultHelper.postError(null, this.viewModel.resultState);
        return Unit.INSTANCE;
    }
}
