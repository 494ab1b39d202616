package app.profile2;

import na.m_2;

import wa.l_2;

import xa.f_2;
import xa.g_2;

public final class IgnoreErrorHandler extends g_2 implements l_2 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public Object invoke(Object p0) {
        // Nothing is posted, but a non-Exception argument still fails this cast.
        f_2.e((Exception) p0, "e");
        return m_2.a;
    }

    public IgnoreErrorHandler() {
        super(1);
    }
}
