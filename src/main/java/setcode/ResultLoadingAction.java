package setcode;

import app.detail.ResultHelper;

import na.m_2;
import wa.a_2;
import xa.g_2;

public final class ResultLoadingAction extends g_2 implements a_2 {
    public final SetCodeViewModel viewModel;

    /**
     * Takes no input. Each call posts to resultLiveData through ResultHelper.postError with a null
     * first argument.
     */
    @Override // wa.a_2
    public m_2 a() {
        ResultHelper.postError(null, 1, this.viewModel.resultLiveData);
        return m_2.a;
    }

    public ResultLoadingAction(SetCodeViewModel setCodeViewModel) {
        super(0);
        this.viewModel = setCodeViewModel;
    }
}
