package app.detail;

import com.norlerel.domain.model.HttpError;

/**
 * Discards the HttpError it receives. Passing any other type throws ClassCastException at the
 * cast.
 */
public final class IgnoreHttpErrorHandler extends xa.g_2 implements wa.l_2 {
    public static final IgnoreHttpErrorHandler INSTANCE = new IgnoreHttpErrorHandler();

    public IgnoreHttpErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object httpError) {
        xa.f_2.e((HttpError) httpError, "it");
        return na.m_2.a;
    }
}
