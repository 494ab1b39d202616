package app.detail;

/**
 * Holds no state, so the single INSTANCE can be shared. a() has no side effect.
 */
public final class NoOpAction extends xa.g_2 implements wa.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return na.m_2.a;
    }
}
