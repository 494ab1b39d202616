package setcode;

import app.base.ErrorState;
import com.norlerel.domain.model.HttpError;

import na.m_2;
import wa.l_2;
import xa.f_2;
import xa.g_2;

public final class TokenErrorHandler extends g_2 implements l_2 {
    public final SetCodeViewModel viewModel;

    @Override // wa.l_2
    public m_2 invoke(Object o) {
        HttpError it = (HttpError) o;
        f_2.e(it, "it");
        // Only the HttpError's throwable is kept. The ErrorState posted to tokenLiveData carries
        // no other part of the error.
        this.viewModel.tokenLiveData.j(new ErrorState<>(it.getThrowable()));
        return m_2.a;
    }

    public TokenErrorHandler(SetCodeViewModel setCodeViewModel) {
        super(1);
        this.viewModel = setCodeViewModel;
    }
}
