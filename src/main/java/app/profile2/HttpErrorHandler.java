package app.profile2;

import com.norlerel.domain.model.HttpError;

import app.base.ErrorState;

import na.m_2;

import wa.l_2;

import xa.f_2;
import xa.g_2;

public final class HttpErrorHandler extends g_2 implements l_2 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object p0) {
        HttpError it = (HttpError) p0;
        f_2.e(it, "it");
        // Only the throwable inside the HttpError goes into ErrorState; the rest of the HttpError
        // is not passed on.
        this.viewModel.resultLiveData.j(new ErrorState<>(it.getThrowable()));
        return m_2.a;
    }

    public HttpErrorHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
