package app.videodetail;

/**
 * Accepts an Exception and discards it. Other argument types fail the cast.
 */
public final class IgnoreErrorHandler extends xa.g_2 implements wa.l_2 {

    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        xa.f_2.e((Exception) obj, "it");
        return na.m_2.a;
    }
}
