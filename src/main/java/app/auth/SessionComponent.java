package app.auth;

import na.f_2;

public final class SessionComponent implements ec.a_2 {
    /**
     * Gives AuthHeaderInterceptor the UserPreferences from SessionManagerLazyInitializer, in
     * SYNCHRONIZED mode.
     */
    public final na.d_2 sessionManager = na.e_2.a(f_2.SYNCHRONIZED, new SessionManagerLazyInitializer(this, null, null));

    @Override
    public dc.a_2 getKoin() {
        return ec.a_2.a_3.a();
    }
}
