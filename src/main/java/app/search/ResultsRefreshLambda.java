package app.search;

import na.m_2;

import app.detail.ResultHelper;

/**
 * Takes no arguments and, when run, posts an error into the view model's resultState.
 */
public final class ResultsRefreshLambda extends xa.g_2 implements wa.a_2 {
    public final SearchViewModel viewModel;

    public ResultsRefreshLambda(SearchViewModel searchViewModel) {
        super(0);
        this.viewModel = searchViewModel;
    }

    @Override
    public Object a() {
        ResultHelper.postError$default(null, 1, this.viewModel.resultState);
        return m_2.a;
    }
}
