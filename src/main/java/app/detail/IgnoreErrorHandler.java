package app.detail;

/**
 * Discards the Exception it receives. Any argument of another type fails the cast.
 */
public final class IgnoreErrorHandler extends xa.g_2 implements wa.l_2 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object exc) {
        xa.f_2.e((Exception) exc, "it");
        return na.m_2.a;
    }
}
