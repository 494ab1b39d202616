package app.profile2;

import com.norlerel.domain.model.HttpError;

import na.m_2;

import wa.l_2;

import xa.f_2;
import xa.g_2;

public final class IgnoreHttpErrorHandler extends g_2 implements l_2 {
    public static final IgnoreHttpErrorHandler INSTANCE = new IgnoreHttpErrorHandler();

    @Override
    public Object invoke(Object p0) {
        // Returns without acting, yet any argument that is not an HttpError fails this cast.
        f_2.e((HttpError) p0, "it");
        return m_2.a;
    }

    public IgnoreHttpErrorHandler() {
        super(1);
    }
}
