package app.di;

public final class AppModule {
    /**
     * A static field, so it is created once when AppModule is initialized and shared by every
     * user.
     */
    public static final kc.a_2 appModule = ca.g_2.t(false, AppModuleDefinition.INSTANCE, 1);
}
