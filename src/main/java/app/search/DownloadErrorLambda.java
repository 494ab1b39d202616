/*
 * Error callback for SearchViewModel work. Given the thrown exception, it passes the exception to
 * ResultHelper.postError together with the view model's resultState live data, and returns Unit.
 */
package app.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DownloadErrorLambda extends Lambda implements Function1 {
    public final SearchViewModel viewModel;

    public DownloadErrorLambda(SearchViewModel searchViewModel) {
        super(1);
        this.viewModel = searchViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        app.detail.ResultHelper.postError(exc, this.viewModel.resultState);
        return Unit.INSTANCE;
    }
}
