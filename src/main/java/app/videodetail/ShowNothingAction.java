package app.videodetail;

/**
 * A stateless no-op callback. The single INSTANCE can be shared.
 */
public final class ShowNothingAction extends xa.g_2 implements wa.a_2 {
    
    public static final ShowNothingAction INSTANCE = new ShowNothingAction();
    
    public ShowNothingAction() {
        super(0);
    }
    
    @Override
    public Object a() {
        return na.m_2.a;
    }
}
