package app.profile2;

import na.m_2;

import xa.g_2;

/**
 * Has no state, so the single shared INSTANCE serves every caller.
 */
public final class NoOpAction extends g_2 implements wa.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return m_2.a;
    }
}
