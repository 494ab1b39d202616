package setcode;

import app.base.ErrorState;
import com.norlerel.domain.model.HttpError;

import na.m_2;
import wa.l_2;
import xa.f_2;
import xa.g_2;

public final class ResultErrorHandler extends g_2 implements l_2 {
    public final SetCodeViewModel viewModel;

    @Override // wa.l_2
    public m_2 invoke(Object o) {
        // Only the HttpError's throwable is kept. The ErrorState posted to resultLiveData carries
        // no other part of the error.
        HttpError it = (HttpError) o;
        f_2.e(it, "it");
        this.viewModel.resultLiveData.j(new ErrorState<>(it.getThrowable()));
        return m_2.a;
    }

    public ResultErrorHandler(SetCodeViewModel setCodeViewModel) {
        super(1);
        this.viewModel = setCodeViewModel;
    }
}
