package app.di3;

import com.google.gson.Gson;
import common.ImageLoader;

/**
 * Builds the qc.y_2 named "RetrofitProfileApi" in NetworkModule, using the shared Gson and the
 * "/api/" base path.
 */
public final class ProfileRetrofitFactory extends xa.g_2 implements wa.p {
    public final Gson gson;

    @Override
    public Object l(Object obj, Object params) {
        oc.a_2 scope = (oc.a_2) obj;
        lc.a_2 parameters = (lc.a_2) params;
        xa.f_2.e(scope, "$this$single");
        xa.f_2.e(parameters, "it");
        qc.y_2.b_2 builder = new qc.y_2.b_2();
        builder.a("https://api.appstore.example/api/");
        // Same name as the client registration in NetworkModule.
        mc.b_2 qualifier = ImageLoader.named("clientPublic");
        builder.c((mb.x_2) scope.a(xa.q_2.a(mb.x_2.class), qualifier, null));
        rc.a_2 converter = rc.a_2.c(gson);
        builder.d.add(converter);
        return builder.b();
    }

    public ProfileRetrofitFactory(Gson gson) {
        super(2);
        this.gson = gson;
    }
}
