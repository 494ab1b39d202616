package app.videodetail;

import com.norlerel.domain.model.HttpError;

/**
 * Accepts an HttpError and discards it. A non-HttpError argument fails the cast.
 */
public final class IgnoreHttpErrorHandler extends xa.g_2 implements wa.l_2 {

    public static final IgnoreHttpErrorHandler INSTANCE = new IgnoreHttpErrorHandler();

    public IgnoreHttpErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        xa.f_2.e((HttpError) obj, "it");
        return na.m_2.a;
    }
}
